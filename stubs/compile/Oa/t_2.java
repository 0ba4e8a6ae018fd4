package Oa;

/** Compile-only stand-in for kotlinx.coroutines.ThreadContextElement (mapping: kotlinx-coroutines.txt). */
public interface t_2 extends kotlin.coroutines.CoroutineContext.Element {
    /** updateThreadContext. */
    Object c(kotlin.coroutines.CoroutineContext context);
}
