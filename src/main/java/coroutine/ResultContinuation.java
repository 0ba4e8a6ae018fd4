package coroutine;

import kotlin.coroutines.EmptyCoroutineContext;

import lambda.BinaryFunction;
import resume.ResumeContext;
import resume.Resumable;

/**
 * Continuation that keeps the value it was last resumed with.
 */
public final class ResultContinuation extends SuspendScope implements Resumable {

	/**
	 * Pending continuation; cleared once this object is resumed.
	 */
	public Resumable continuation;

	/**
	 * Value passed to the last {@link #resumeWith(Object)} call.
	 */
	public Object result;
	
	public UnitValue unitValue;

	public BinaryFunction block;

	@Override
	public final void resumeWith(Object result) {
		// The pending continuation is dropped before the result is stored, and a later resume
		// overwrites the earlier result.
		continuation = null;
		this.result = result;
	}

	@Override
	public final ResumeContext getContext() {
		// No context elements are supplied.
		return EmptyCoroutineContext.INSTANCE;
	}

}
