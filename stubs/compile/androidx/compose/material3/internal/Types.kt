package androidx.compose.material3.internal

/** Compile-only: the R8 name the quick rides view model declares its trip flow with. */
typealias A_2 = kotlinx.coroutines.flow.Flow<*>
