package androidx.compose.runtime;

/** Compile-only stand-in for Composer (mapping: compose-runtime.txt). */
public interface j_2 extends Composer {
    void O();
}
