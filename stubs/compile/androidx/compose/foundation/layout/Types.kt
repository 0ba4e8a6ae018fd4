package androidx.compose.foundation.layout

// Compile-only: R8's names for library types that the decompiled code declares its values with.

/** The measure policy a Row or Column gets (MeasurePolicy). */
typealias S_2 = androidx.compose.ui.layout.MeasurePolicy

/** The measure policy a Column gets (MeasurePolicy). */
typealias q_2 = androidx.compose.ui.layout.MeasurePolicy


/** The spacing Arrangement.spacedBy gives (Arrangement.HorizontalOrVertical). */
typealias g_2 = Arrangement.HorizontalOrVertical
