package org.osmdroid.tileprovider.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Compile-only stand-in for an R8 static merge of the app's top-level functions (mapping: app-statics.txt):
 * t = is the device online, A = ISO 8601 text to Date, b = the lifecycle-event effect, B = a suspend block
 * started unintercepted in the caller's frame (mapping: kotlinx-coroutines.txt). A Kotlin object so that
 * b has its source form (@Composable, for source-form screens) beside the compiled form that decompiled callers
 * call with their composer (bExplicit on the JVM); both map to the same helper.
 */
object p {
    @JvmStatic
    fun t(context: android.content.Context): Boolean = throw UnsupportedOperationException()

    @JvmStatic
    fun A(text: String): java.util.Date = throw UnsupportedOperationException()

    @JvmStatic
    @Composable
    fun b(effect: (Any?, Any?) -> Any?): Unit = throw UnsupportedOperationException()

    @JvmStatic
    @JvmName("bExplicit")
    fun b(effect: Function2<*, *, *>, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()

    @JvmStatic
    fun B(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Any?): Any? = throw UnsupportedOperationException()
}
