package com.quanoria.android.apps.history

/**
 * A dialog's or screen's dismiss (or confirm) button action: runs [action]. [kind] tells the
 * buttons that share this class apart.
 */
class DismissLambda(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
