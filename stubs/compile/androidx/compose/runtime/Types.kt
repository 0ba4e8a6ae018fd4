package androidx.compose.runtime

/** Compile-only: R8's name for CompositionLocalMap, as the decompiled code declares values with it. */
typealias f0_2 = CompositionLocalMap
