package androidx.compose.ui

// Compile-only: R8's names for library types that the decompiled code declares its values with.

/** A row's vertical alignment (Alignment.Vertical). */
typealias h_2 = Alignment.Vertical

/** A column's horizontal alignment (Alignment.Horizontal). */
typealias g_2 = Alignment.Horizontal
