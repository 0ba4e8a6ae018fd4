package androidx.compose.runtime;

/** Compile-only stand-in for RecomposeScopeImpl, as endRestartGroup hands it back (mapping: compose-runtime.txt). */
public abstract class k0_2 {
    /** The restart block: a write becomes updateScope. */
    public kotlin.jvm.functions.Function2 d;
}
