package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for ComposeUiNode.Companion, its members as static fields (mapping: compose-ui.txt). */
public final class g_2 {
    /** Constructor. */
    public static Function0 b;
    /** SetModifier. */
    public static Function2 c;
    /** SetResolvedCompositionLocals. */
    public static Function2 e;
    /** SetMeasurePolicy. */
    public static Function2 f;
    /** SetCompositeKeyHash. */
    public static Function2 i;
}
