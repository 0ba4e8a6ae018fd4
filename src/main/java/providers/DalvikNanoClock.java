/*
 * Reports elapsed time in nanoseconds, using SystemClock.elapsedRealtimeNanos through reflection
 * when it works and elapsedRealtime scaled to nanoseconds otherwise.
 */
package providers;

import base.TickSource;

import math.MathUtils;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Nanosecond tick source backed by {@link SystemClock}.
 */
public final class DalvikNanoClock implements TickSource {


    public static final Method elapsedNanosMethod;
    public static final Object[] NO_ARGS = null;

    static {
        Method elapsedNanos = null;
        try {
        	Method m = SystemClock.class.getMethod("elapsedRealtimeNanos");
            // Invoked once as a probe, so a method that exists but fails to run also leaves
            // elapsedNanosMethod null.
            m.invoke(null);
            elapsedNanos = m;
        }
        catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | RuntimeException ignore) {
            // not available; getNanos falls back to millisecond precision
        }

        elapsedNanosMethod = elapsedNanos;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getNanos()  {
        if (elapsedNanosMethod != null) {
            try {
            	// Method.invoke accepts a null argument array for a method with no parameters.
            	long l =  (Long) elapsedNanosMethod.invoke(null, NO_ARGS);
				return l;
            }
            catch (IllegalAccessException e) {
                e.printStackTrace(System.err); // and ignore
            }
            catch (InvocationTargetException e) {
            	// and ignore
                e.printStackTrace(System.err);
            }
        }
        
        // Reached when reflection is unavailable or a call failed; for example, 1500 ms multiplied
        // by 1,000,000 gives 1,500,000,000 ns.
        long l = MathUtils.multiply(SystemClock.elapsedRealtime(), 1000000L);
		return l;
    }


	@Override
	public final String getPlatform() {
		String s = "Dalvik";
		return s;
	}
}
