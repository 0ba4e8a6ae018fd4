package androidx.compose.ui.semantics;

/** Compile-only stand-in for SemanticsPropertiesAndroid (mapping: compose-ui-semantics.txt). */
public final class s_2 {
    /** TestTagsAsResourceId. */
    public static Key a;

    /** Compile-only stand-in for SemanticsPropertyKey: a(receiver, value) is setValue with the property left out. */
    public static final class Key {
        public void a(SemanticsPropertyReceiver receiver, Object value) { throw new UnsupportedOperationException(); }
    }
}
