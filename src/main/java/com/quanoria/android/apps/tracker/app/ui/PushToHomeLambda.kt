/*
 * Fills the z_2 it is given from the navigator's controller. d takes c of the H of the element
 * picked from the filtered sequence of nav.navController.b.g(). e is copied from a new D.e_2 whose
 * H was just set to false, so e is false on every call, and b and c are set to true.
 */
package com.quanoria.android.apps.tracker.app.ui

import y1.s_2
import y1.z_2

class PushToHomeLambda(
    val navigator: TrackerNavigator,
    val switchId: Int
) : (z_2) -> Unit {
    override fun invoke(state: z_2) {
        val nav = navigator
        when (switchId) {
            0 -> {
                state.d = (kotlin.sequences.a_2.d0(
                    kotlin.sequences.a_2.a0(nav.navController.b.g(), y1.a_2(4))
                ) as s_2).H.c
                val popUpTo = D.e_2(8, false)
                popUpTo.H = false
                state.e = popUpTo.H
                state.b = true
                state.c = true
            }
            else -> {
                state.d = (kotlin.sequences.a_2.d0(
                    kotlin.sequences.a_2.a0(nav.navController.b.g(), y1.a_2(4))
                ) as s_2).H.c
                val popUpTo = D.e_2(8, false)
                popUpTo.H = false
                state.e = popUpTo.H
                state.b = true
                state.c = true
            }
        }
    }
}
