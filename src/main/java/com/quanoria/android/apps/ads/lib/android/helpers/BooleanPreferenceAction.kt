/*
 * A callback that, for kind 0, stores value under showOnNextClickKey; any other kind passes 6 or 7
 * to a.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import androidx.compose.foundation.text.r_2

class BooleanPreferenceAction(
    private val value: Boolean,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as h4.d_2).p(AdvertHelper.showOnNextClickKey, value)
            else -> (p1 as r_2).a(if (value) 6 else 7)
        }
    }
}
