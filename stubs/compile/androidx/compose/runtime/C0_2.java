package androidx.compose.runtime;

/** Compile-only stand-in for State (mapping: compose-runtime.txt). */
public interface C0_2 extends State<Object> {
}
