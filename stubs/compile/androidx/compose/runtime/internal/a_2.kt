package androidx.compose.runtime.internal

/** Compile-only stand-in for ComposableLambdaImpl, constructor arguments as R8 left them (mapping: compose-runtime.txt). */
class a_2(block: Any?, tracked: Boolean, key: Int) : ComposableLambda by (block as ComposableLambda)
