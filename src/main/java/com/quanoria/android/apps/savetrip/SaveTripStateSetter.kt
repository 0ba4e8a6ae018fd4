/*
 * Writes each string it is called with into the given MutableState, so composables reading that
 * state recompose with the new value.
 */
package com.quanoria.android.apps.savetrip

import androidx.compose.runtime.MutableState

class SaveTripStateSetter(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) { state.value = value }
}
