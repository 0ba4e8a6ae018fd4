package kotlinx.coroutines.flow

/** Compile-only: R8's names for StateFlow and Flow, as the decompiled code declares values with them. */
typealias L_2 = StateFlow<*>

typealias m_2 = Flow<*>
