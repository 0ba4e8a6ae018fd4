package androidx.compose.runtime;

/** Compile-only stand-in for androidx.compose.runtime.MutableState (mapping: compose-runtime.txt). */
public interface Z {
  void setValue(Object value);

  Object getValue();
}
