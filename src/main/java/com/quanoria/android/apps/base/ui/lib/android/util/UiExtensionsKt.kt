/*
 * Extension helpers for fragments and activities that derive read-only StateFlows, start intents
 * while turning launch failures into an error dialog, build and send a user-data support intent,
 * and show error, info and success dialogs. Sending user data runs in the activity's
 * lifecycleScope. generateUserDataIntent shows a loading dialog and asks SupportService for an
 * issue id. When none is returned, it falls back to a connection check and a "SERVER_DOWN" report,
 * and the resulting intent goes through startActivitySafely. Fragment and activity error dialogs
 * share the "ErrorMessage" tag, so an existing ErrorDialog is reused rather than a second one
 * added.
 */
@file:JvmName("UiExtensionsKt")

package com.quanoria.android.apps.base.ui.lib.android.util

import M0.d_2
import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.base.ui.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.ErrorDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseFragment
import com.quanoria.android.apps.base.ui.lib.android.fragment.FragmentContract
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import dialogs.showMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AdLogger
import support.SupportService
import java.net.URL
import kotlin.time.Duration.Companion.seconds

/**
 * Combines two flows using the [combine] operator.
 *
 * This function merges values from these flows with a given [transform] lambda function
 * such that whenever either of the flows emits a new value, the [transform] function is
 * called recalculating and emitting new value in the resulting flow.
 *
 * Refer to the [combine] for further details.
 */
fun <T1, T2, R> combineState(
    scope: CoroutineScope,
    flow: MutableStateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R
): StateFlow<R> {
    val combinedFlow = combine(flow, flow2) { a, b ->
        transform(a, b)
    }
    // The initial value is computed from both flows' current values, so the returned StateFlow has
    // a value at once. Eagerly starts collecting immediately and keeps going until scope is
    // cancelled. transform therefore runs here and again when combine delivers its first pair.
    return combinedFlow.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = transform(flow.value, flow2.value)
    )
}

fun <T1, R> mapState(
    scope: CoroutineScope,
    flow: MutableStateFlow<T1>,
    transform: (T1) -> (R)
): StateFlow<R> {
    val combinedFlow = flow.map { a ->
        transform(a)
    }
    // Same pattern as combineState with one source: transform runs once for flow.value here and
    // again when map delivers the first value.
    return combinedFlow.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = transform(flow.value)
    )
}

fun FragmentContract.asBaseFragment(): BaseFragment? {
    // Returns null instead of throwing when the contract is implemented by something other than
    // BaseFragment.
    return this as? BaseFragment
}

fun isSameAsCurrent(languageTag: String): Boolean {
    // requireNotNull throws IllegalArgumentException when getInstance returns null, so callers
    // need the lifecycle manager in place first.
    val currentLocale = requireNotNull(LifecycleManagerImpl.getInstance()).localizedContext
    val desiredLocale = languageTag
    return (d_2.a(currentLocale, desiredLocale) == 0)
}

fun Fragment.getFragmentString(@StringRes res: Int): String {
    return context?.getString(res).toString()
}

@SuppressLint("UseRequireInsteadOfGet")
fun Fragment.startIntentFromFragment(intent: Intent) {
    // When the fragment is detached, activity is null, so nothing is started and no dialog is
    // shown.
    activity?.run {
        startActivitySafely(intent)
    }
}

@SuppressLint("UseRequireInsteadOfGet")
fun FragmentActivity.startActivitySafely(intent: Intent) {
    // Any Throwable from startActivity, such as ActivityNotFoundException when no app handles the
    // intent, is caught and shown as an error dialog with the noApplicationToOpenWith text.
    runCatching {
        startActivity(intent)
    }.onFailure {
        showErrorDialog(
            description = getString(R.string.noApplicationToOpenWith),
            error = it
        )
    }
}

fun Fragment.sendUserData(errorMessage: String? = null, sendCallback: ((Boolean) -> Unit)? = null) {
    // Without an activity the callback gets false immediately. Otherwise the result is reported
    // from a coroutine in the activity's lifecycleScope, which is cancelled when the activity is
    // destroyed.
    activity?.run {
        this.lifecycleScope.launch {
            sendUserDataIntent(errorMessage = errorMessage, sendCallback = sendCallback)
        }
    } ?: sendCallback?.invoke(false)
}
fun FragmentActivity.sendUserDataWithError(error: Throwable?) {
    // Passes the throwable so it is used to create the issue id and is recorded; no callback is
    // given, so the outcome is not reported.
    this.lifecycleScope.launch {
        sendUserDataIntent(error = error)
        }
}

private suspend fun FragmentActivity.sendUserDataIntent(
    error: Throwable? = null,
    errorMessage: String? = null,
    sendCallback: ((Boolean) -> Unit)? = null
) {
    // The callback reports whether an intent was built, not whether an activity accepted it.
    // startActivitySafely handles its own failure, and true is still sent afterwards.
    generateUserDataIntent(error = error, message = errorMessage)
        .onSuccess {
            startActivitySafely(it)
            sendCallback?.invoke(true)
        }.onFailure {
            sendCallback?.invoke(false)
        }
}

/**
 * Builds the intent that sends the user data. When no issue id can be created, the connection
 * is checked and the report is sent as "SERVER_DOWN" with the failure's stack trace.
 */
suspend fun FragmentActivity.generateUserDataIntent(
    error: Throwable?,
    message: String?
): Result<Intent> {
    // The loading dialog is tagged "UserDataLoader", and both return paths below dismiss it by
    // that tag.
    LoadingDialog.showLoadingDialog(this, "UserDataLoader", "${getString(R.string.loading)}...")
    val issueIdResult = SupportService.instance.createIssueId(error)
    val issueId = issueIdResult.getOrNull()
    // The exception is recorded whether or not an issue id was created.
    if (error != null) {
        SupportService.instance.recordException(error, mapOf("IssueId" to issueId.toString()))
    }
    // With an issue id, the support intent is built right away and no connection check is made.
    if (issueId != null) {
        LoadingDialog.dismissLoadingDialog(this, "UserDataLoader")
        return Result.success(SupportService.instance.createSupportIntent(issueId, message))
    }
    // When checkConnection returns a failure, map passes it through unchanged. The fallback report
    // is built only on success, and the caller's callback then gets false.
    val userDataIntent = checkConnection(URL("https://www.google.com/"), 5.seconds).map {
        val history = StringBuilder()
        // The optional message comes first, separated from the stack trace by a blank line.
        if (message != null) {
            history.append(message)
            history.append("\n\n")
        }
        val reason = issueIdResult.exceptionOrNull()
        // The stack trace of the issue-id failure is appended with every "fileapi" replaced by
        // "api" and every "upload" by "data".
        history.append(
            reason?.stackTraceToString().toString()
                .replace("fileapi", "api")
                .replace("upload", "data")
        )
        SupportService.instance.createSupportIntent("SERVER_DOWN", history.toString())
    }
    LoadingDialog.dismissLoadingDialog(this, "UserDataLoader")
    return userDataIntent
}

fun Fragment.showErrorMessage(
    description: String,
    error: Throwable
) {
    AdLogger.instance.log("halo_base_ui", error.toString())
    val title = getFragmentString(R.string.failure)
    ErrorDialog.initialize(error)
    val bundle = bundleOf("title" to title, "message" to description)
    // When the fragment is not added, no dialog is shown, though the logging and
    // ErrorDialog.initialize above have already run.
    if (isAdded) {
        val fragmentManager = this.parentFragmentManager
        // Falls back to the fragment itself when its view lifecycle is not available.
        val parentView: LifecycleOwner = runCatching {
            this@showErrorMessage.viewLifecycleOwner
        }.getOrElse { this }
        // An existing dialog keeps its earlier arguments, so this call's title and message bundle
        // is applied only to a newly created one.
        val existingDialog = fragmentManager.findFragmentByTag("ErrorMessage") as ErrorDialog?
        if (existingDialog != null) {
            existingDialog.show(fragmentManager, parentView, "ErrorMessage")
        } else {
            // Created through its no-argument constructor by reflection, then given the title and
            // message as arguments before show.
            ErrorDialog::class.java.getDeclaredConstructor().newInstance().apply {
                arguments = bundle
                show(fragmentManager, parentView, "ErrorMessage")
            }
        }
    }
}

fun Fragment.showInfoMessage(description: String) {
    // Each message kind uses its own fixed tag; the title is the localized infoRaw string.
    showMessageDialog("InfoMessage", getFragmentString(R.string.infoRaw), description)
}

fun Fragment.showSuccessMessage(description: String) {
    showMessageDialog("SuccessMessage", getFragmentString(R.string.success), description)
}

/**
 * Shows an error dialog app to communicates `error`.
 */
@SuppressLint("UseRequireInsteadOfGet")
fun FragmentActivity.showErrorDialog(
    description: String?,
    error: Throwable
) {
    AdLogger.instance.log("halo_base_ui", error.toString())
    val title = getString(R.string.failure)
    ErrorDialog.initialize(error)
    val bundle = bundleOf("title" to title, "message" to description)
    // Unlike the fragment version, there is no isAdded check, and the activity itself is passed as
    // the lifecycle owner.
    val fragmentManager = this.supportFragmentManager
    val existingDialog = fragmentManager.findFragmentByTag("ErrorMessage") as ErrorDialog?
    if (existingDialog != null) {
        existingDialog.show(fragmentManager, this, "ErrorMessage")
    } else {
        ErrorDialog::class.java.getDeclaredConstructor().newInstance().apply {
            arguments = bundle
            show(fragmentManager, this@showErrorDialog, "ErrorMessage")
        }
    }
}
