/*
 * Passes a reported failure on to the completer inside a CompleterHolder. The completer is cast to
 * b_2 and the exception goes to its b method.
 */
package app.futures;

import app.util.intheap.FailureListener;

import completion.CompleterHolder;

public final class ExceptionForwarder implements FailureListener {
    public final int kind;
    public final CompleterHolder owner;

    public ExceptionForwarder(CompleterHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kind 0 and every other kind run the same call, so the value of kind does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                ((androidx.concurrent.futures.b_2) this.owner.completer).b(exception);
                return;
            default:
                ((androidx.concurrent.futures.b_2) this.owner.completer).b(exception);
                return;
        }
    }
}
