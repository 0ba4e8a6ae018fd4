/*
 * Checks that ExceptionForwarder.onFailure completes the future whose completer CompleterHolder
 * holds. A waiting get then sees the same exception as its cause.
 */
package app.futures;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import completion.CompleterHolder;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class ExceptionForwarderTest {
    @Test
    public void failureCompletesTheHeldFutureExceptionally() throws Exception {
        CompleterHolder holder = new CompleterHolder();
        // getFuture runs this lambda at once, so the completer is stored before the forwarder is
        // built. The returned string only serves as the future's debug tag.
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(completer -> {
            holder.completer = completer;
            return "task";
        });
        IllegalStateException failure = new IllegalStateException("lost");
        new ExceptionForwarder(holder, 0).onFailure(failure);
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // get wraps the failure in an ExecutionException, so the cause is checked by identity.
            assertSame(failure, e.getCause());
        }
    }
}
