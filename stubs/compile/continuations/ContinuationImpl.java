package continuations;

/** Compile-only stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (mapping: kotlin.txt). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
