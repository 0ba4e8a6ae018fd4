package androidx.compose.runtime

/** Compile-only: R8's name for CompositionLocalMap, as the decompiled code declares values with it. */
typealias f0_2 = CompositionLocalMap

/** Compile-only: the type R8 gave Composer.Empty, which the decompiled code compares remembered values with. */
typealias S_2 = Any
