/*
 * Abstract here, so it carries no composer logic, unlike ComposerImpl, a concrete class that
 * implements every Composer operation itself.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** Compile-only stand-in for ComposerImpl (mapping: compose-runtime.txt). */
public abstract class n_2 implements j_2 {
    public boolean O;
    public int P;

    public abstract boolean B();

    public abstract void O();

    public abstract Object K();

    public abstract void p(boolean isNode);

    public abstract boolean f(Object value);

    public abstract void f0(Object value);

    /** changedInstance. */
    public abstract boolean h(Object value);

    /** changed(Float). */
    public abstract boolean c(float value);
    /** changed(Long). */
    public abstract boolean e(long value);
    /** changed(Int). */
    public abstract boolean d(int value);

    public abstract <T> T k(CompositionLocal<T> key);

    /** consume, on a local typed by its stand-in. */
    public abstract Object k(D0_2 key);

    public abstract CompositionLocalMap m();

    public abstract void Z();

    public abstract void l(Function0<?> factory);

    public abstract void i0();

    public abstract void V(int key);

    /** startRestartGroup. */
    public abstract j_2 X(int key);

    /** startDefaults. */
    public abstract void Q();

    /** getDefaultsInvalid. */
    public abstract boolean z();

    /** endDefaults. */
    public abstract void q();

    /** startReplaceableGroup. */
    public abstract void W(int key);

    /** endRestartGroup. */
    public abstract k0_2 t();
}
