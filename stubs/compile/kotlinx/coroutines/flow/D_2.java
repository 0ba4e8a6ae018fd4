package kotlinx.coroutines.flow;

/**
 * Compile-only stand-in for filterNotNull's collector (FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1$2),
 * which passes each non-null value on to the collector it wraps (mapping: kotlinx-coroutines.txt).
 */
@SuppressWarnings("rawtypes")
public final class D_2 implements FlowCollector {
    public D_2(FlowCollector downstream) {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
