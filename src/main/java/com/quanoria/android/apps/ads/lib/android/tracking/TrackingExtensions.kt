/*
 * Turns the callback-based User Messaging Platform consent calls into suspending functions. In
 * each `suspendCoroutine`, the success callback resumes normally, and a `FormError` resumes with
 * an exception built by `errorFromFormError`. The public wrappers run their work inside
 * `runCatching`, so callers get a `Result` and never a thrown exception.
 * `requestConsentInfoUpdateInternal`, `loadConsentForm` and `showPrivacyOptionsFormInternal` throw
 * instead. `loadAndShowConsentForm` must load the form, then check the activity state, and only
 * then show it.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * This is a helper class file that contains functions that convert Google UMP's callback into Coroutines
 */
fun errorFromFormError(formError: FormError): Error {
    // Puts both fields into one message: code 2 with message "x" becomes "Code: 2 ; Message: x".
    return Error("Code: ${formError.errorCode} ; Message: ${formError.message}")
}

/**
 * Loads and shows a Consent Form.
 */
suspend fun FragmentActivity.loadAndShowConsentForm(): Result<Unit> = runCatching {
    // Suspends until one of the two load callbacks fires. A load error is thrown here, and
    // `runCatching` returns it as a failed Result.
    val consentForm = suspendCoroutine<ConsentForm> { continuation ->
        UserMessagingPlatform.loadConsentForm(
            this@loadAndShowConsentForm,
            { continuation.resume(it) },
            { continuation.resumeWithException(errorFromFormError(it)) },
        )
    }

    // Checked only after loading, because the activity can leave the started state while the load
    // is suspended. A failed check throws `IllegalArgumentException`, which becomes a failed
    // Result.
    require(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "Activity has to be in started state" }

    suspendCoroutine<Unit> { continuation ->
        consentForm.show(this@loadAndShowConsentForm) { formError ->
            if (formError == null) {
                // A null `formError` means the form was closed without an error.
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(errorFromFormError(formError))
            }
        }
    }
}

/**
 * Loads and shows a Consent Form if required.
 */
suspend fun FragmentActivity.loadAndShowConsentFormIfRequired(): Result<Unit> = runCatching { loadConsentForm() }

/**
 * Loads and shows a Consent Form if required, resuming once it has been dismissed.
 */
suspend fun FragmentActivity.loadConsentForm() = suspendCoroutine<Unit> { continuation ->
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
        if (formError == null) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(errorFromFormError(formError))
        }
    }
}

/**
 * Requests up to date consent information.
 */
suspend fun FragmentActivity.requestConsentInfoUpdate(): Result<Unit> = runCatching {
    // The builder is given no options, so the request uses default parameters.
    requestConsentInfoUpdateInternal(ConsentRequestParameters.Builder().build())
}

/**
 * Throws the converted error instead of returning a Result, so callers must catch it, as
 * `requestConsentInfoUpdate` does.
 */
suspend fun FragmentActivity.requestConsentInfoUpdateInternal(parameters: ConsentRequestParameters) =
    suspendCoroutine<Unit> { continuation ->
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
            this,
            parameters,
            { continuation.resume(Unit) },
            { continuation.resumeWithException(errorFromFormError(it)) },
        )
    }

/**
 * Shows a Privacy Options Form.
 */
suspend fun FragmentActivity.showPrivacyOptionsForm(): Result<Unit> = runCatching { showPrivacyOptionsFormInternal() }

/**
 * Same callback-to-continuation pattern as `loadConsentForm`. It throws on a non-null form error.
 */
suspend fun FragmentActivity.showPrivacyOptionsFormInternal() = suspendCoroutine<Unit> { continuation ->
    UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
        if (formError == null) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(errorFromFormError(formError))
        }
    }
}
