package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

/** Kind 8: the password field's eye button, which shows or hides the password ([visible]). */
class LoginCallback(val kind: Int, val visible: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = visible as MutableState<Boolean>
        state.value = !state.value
    }
}
