package androidx.compose.ui;

/** Compile-only stand-in for androidx.compose.ui.Modifier.Companion (mapping: compose-ui.txt). */
public final class m_2 implements p {
    /** The Companion instance (Modifier.Companion). */
    public static m_2 a;
}
