package androidx.lifecycle.compose;

/** Compile-only stand-in for FlowExtKt as R8 left it (mapping: lifecycle.txt, helper remap/LifecycleComposeHelpers). */
public final class a_2 {
    /** collectAsStateWithLifecycle(StateFlow) with the defaults: the local lifecycle owner, STARTED. */
    public static androidx.compose.runtime.State a(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException();
    }
}
