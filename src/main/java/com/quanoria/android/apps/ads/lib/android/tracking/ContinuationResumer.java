/*
 * Completes a waiting continuation from a callback that reports an optional form error: a non-null
 * error resumes it with a failure and null resumes it with a success value.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

import i9.h_2;

import kotlin.Result;

public final class ContinuationResumer {

    /**
     * Selects the switch branch; the branches for 0, 1 and any other value all do the same thing.
     */
    public final int type;

    public final h_2 continuation;

    /**
     * The constructor takes the continuation first and the type second, the reverse of the field
     * order.
     */
    public ContinuationResumer(h_2 continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    // Completes the continuation with a failure built from the form error, or with success when there is none
    public final void resume(final t7.c_2 formError) {
        switch (this.type) {
            case 0:
                h_2 continuation = this.continuation;
                if (formError != null) {
                    // The error is converted by TrackingExtensionsKt.errorFromFormError and
                    // wrapped with kotlin.b_2.a before being placed in the Result.
                    continuation.resumeWith(Result.constructor_impl(kotlin.b_2.a(TrackingExtensionsKt.errorFromFormError(formError))));
                    return;
                } else {
                    // The success Result carries f9.u_2.a as its value.
                    continuation.resumeWith(Result.constructor_impl(f9.u_2.a));
                    return;
                }
            case 1:
                    h_2 ccontinuation = this.continuation;
                    if (formError != null) {
                        ccontinuation.resumeWith(Result.constructor_impl(kotlin.b_2.a(TrackingExtensionsKt.errorFromFormError(formError))));
                        return;
                    } else {
                        ccontinuation.resumeWith(Result.constructor_impl(f9.u_2.a));
                        return;
                    }
            default:
                h_2 cocontinuation = this.continuation;
                if (formError != null) {
                    cocontinuation.resumeWith(Result.constructor_impl(kotlin.b_2.a(TrackingExtensionsKt.errorFromFormError(formError))));
                    return;
                } else {
                    cocontinuation.resumeWith(Result.constructor_impl(f9.u_2.a));
                    return;
                }
        }
    }
}
