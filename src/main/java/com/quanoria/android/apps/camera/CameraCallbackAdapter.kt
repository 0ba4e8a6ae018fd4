/*
 * Adapts a two-argument callback into a one-argument one. Kind 0 forwards the first argument as a
 * Uri; any other kind forwards a value computed from the second argument.
 */
package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.compose.ui.input.pointer.PointerInputChange

class CameraCallbackAdapter(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 ->
                (p1 as Uri).also {
                    // This cast only checks the type. The Boolean is then dropped, and a
                    // non-Boolean throws ClassCastException.
                    p2 as Boolean
                    callback(it)
                }
            else ->
                (p1 as PointerInputChange).also {
                    val delta = k0.b_2.e((p2 as k0.b_2).a)
                    callback(delta)
                }
        }
    }
}
