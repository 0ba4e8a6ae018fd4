package androidx.compose.ui.layout

/** Compile-only: R8's name for ContentScale, as the decompiled code declares values with it. */
typealias J_2 = ContentScale

/** Compile-only: R8's name for MeasurePolicy, as the decompiled code declares values with it. */
typealias F_2 = MeasurePolicy
