package com.quanoria.android.apps.history

/**
 * A button's or dialog's callback as the compiled screens remember it: each kind (R8's class id)
 * runs the wrapped callback.
 */
class DismissLambda(val kind: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
