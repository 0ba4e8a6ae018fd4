package androidx.compose.foundation.text;

/** Compile-only stand-in for androidx.compose.foundation.text.KeyboardActionScope (mapping: compose-foundation.txt). */
public interface r_2 {
    /** defaultKeyboardAction(imeAction): 6 is ImeAction.Next, 7 ImeAction.Done. */
    void a(int imeAction);
}
