package androidx.compose.ui.draw;

/** Compile-only stand-in for DrawModifierKt (mapping: compose-ui.txt). */
public final class f_2 {
    /** drawBehind(Modifier, onDraw). */
    public static androidx.compose.ui.p e(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function1 onDraw) { throw new UnsupportedOperationException(); }
}
