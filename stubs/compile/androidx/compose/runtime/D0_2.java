package androidx.compose.runtime;

/** Compile-only stand-in for ProvidableCompositionLocal (mapping: compose-runtime.txt). */
public abstract class D0_2 {
    public abstract ProvidedValue a(Object value);
}
