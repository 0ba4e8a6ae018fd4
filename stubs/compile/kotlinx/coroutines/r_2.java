package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineDispatcher (mapping: kotlinx-coroutines.txt). */
public abstract class r_2 implements kotlin.coroutines.ContinuationInterceptor {
    public abstract jobs.JobContext plus(kotlin.coroutines.CoroutineContext context);
}
