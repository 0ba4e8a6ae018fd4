package androidx.lifecycle

/** Compile-only: R8's name for ViewModel, as the decompiled view models extend it. */
typealias Y_2 = ViewModel

/** Compile-only: R8's name for LifecycleOwner, as the decompiled intro declares a value with it. */
typealias u_2 = LifecycleOwner
