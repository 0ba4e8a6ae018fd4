package actions

import androidx.compose.runtime.MutableState

/** Kind 8: the offline maps bar's download button, which sets [state] so the screen shows its download panel. */
class StateAction(val kind: Int, val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
