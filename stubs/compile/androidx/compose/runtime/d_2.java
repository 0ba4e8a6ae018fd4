package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for the runtime's merged top-level functions (mapping: compose-runtime.txt). */
public final class d_2 {
    public static int e0(int flags) { throw new UnsupportedOperationException(); }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) { throw new UnsupportedOperationException(); }

    public static void Y(Composer composer, Object value, Function2 block) { throw new UnsupportedOperationException(); }

    /** createCompositionCoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope B(kotlin.coroutines.CoroutineContext context, Composer composer) { throw new UnsupportedOperationException(); }
    /** collectAsState(StateFlow), arguments as R8 left them. */
    public static C0_2 w(kotlinx.coroutines.flow.StateFlow flow, Composer composer) { throw new UnsupportedOperationException(); }
    /** collectAsState(Flow, initial, context). */
    public static C0_2 v(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
    /** LaunchedEffect(key, block), arguments as R8 left them. */
    public static void f(Composer composer, Object key, Function2 block) { throw new UnsupportedOperationException(); }

    public static ParcelableSnapshotMutableState P(Object value, Object policy) { throw new UnsupportedOperationException(); }

    /** rememberUpdatedState(value), R8's form with the changed word dropped. */
    public static Z U(Object value, Composer composer) { throw new UnsupportedOperationException(); }
}
