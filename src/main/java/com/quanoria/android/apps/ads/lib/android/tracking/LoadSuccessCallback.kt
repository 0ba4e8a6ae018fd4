package com.quanoria.android.apps.ads.lib.android.tracking

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the result of the task it listens to. */
class LoadSuccessCallback<T>(val continuation: Continuation<T>) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = continuation.resume(result)
}
