package kotlinx.coroutines.flow

/** Compile-only: R8's names for StateFlow and Flow, as the decompiled code declares values with them. */
typealias L_2 = StateFlow<*>

typealias m_2 = Flow<*>

/** The ongoing-trip screen's flows (trip, GPS details) as it declares them: read only. */
typealias Y_2<T> = StateFlow<T>
