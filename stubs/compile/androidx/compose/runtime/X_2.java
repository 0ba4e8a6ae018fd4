package androidx.compose.runtime;

/** Compile-only stand-in for androidx.compose.runtime.MutableIntState, the state that mutableIntStateOf gives (mapping: compose-runtime.txt). */
public interface X_2 extends MutableIntState {
}
