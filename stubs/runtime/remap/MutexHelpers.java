package remap;

import java.lang.reflect.Field;

/**
 * kotlinx.coroutines' Mutex internals as R8 merged them into the premium UiLambdaDispatcher
 * (kind 1, the cancellation of a resumed waiter; stubs/mapping/kotlinx-coroutines.txt): the
 * waiter's class, MutexImpl.CancellableContinuationWithOwner, is package-private, which the JVM
 * refuses from the app's package, so its public owner is read by reflection.
 */
public final class MutexHelpers {
    private MutexHelpers() {}

    public static Object waiterOwner(Object waiter) {
        try {
            Field owner = waiter.getClass().getField("owner");
            owner.setAccessible(true);
            return owner.get(waiter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
