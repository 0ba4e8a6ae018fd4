package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compile-only stand-in for R8's BasicAlertDialog with its content as a compiled lambda (mapping: compose-material3.txt). */
object c_2 {
    @JvmStatic
    @Composable
    fun a(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: Function2<Any?, Any?, Any?>): Unit =
        throw UnsupportedOperationException()
}
