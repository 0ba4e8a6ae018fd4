/*
 * Wraps a Facebook login in a Flow: collecting it first emits ResultLoading, then a ResultSuccess
 * carrying either an unexpired cached access token or the token from a fresh login through
 * FacebookActivity. onStart creates a new CallbackManagerImpl before the channelFlow body runs,
 * and awaitClose clears it when the flow ends, so the field is set only while a collection is
 * active. For a fresh login, the request is built, logged as a start event, and launched through
 * the activity's result registry, whose result is routed back into the callback manager.
 * Cancelling the login ends the flow normally, and a login error ends it with the
 * FacebookException.
 */
package com.quanoria.android.apps.tracker.datafacebook

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ripple.l_2
import androidx.compose.ui.input.pointer.d_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.U_2
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.CodeChallengeMethod
import com.facebook.login.LoginClient
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.q_2
import com.facebook.login.r_2
import com.facebook.login.s_2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.tileprovider.modules.p
import result.ResultLoading
import result.ResultSuccess

/**
 * The activity must be a FragmentActivity whenever a fresh login is needed, because the login path
 * casts it and would throw ClassCastException otherwise.
 */
class FacebookLoginFlow(private val activity: Activity) {
    /**
     * Set only between onStart and awaitClose; the login path throws if it is null.
     */
    private var callbackManager: CallbackManagerImpl? = null

    fun loginFlow(): Flow<Any> = channelFlow<Any> {
        val facebookAccessToken = AccessToken.getCurrentAccessToken()

        // A token counts as valid while the current time is not after its expiry, so a token
        // expiring exactly now is still reused.
        if (facebookAccessToken != null && !Date().after(facebookAccessToken.expires)) {
            // Facebook token exists
            trySend(ResultSuccess(facebookAccessToken.token))
        } else {
            // Start Facebook login flow
            val loginManager = LoginManager.getInstance()

            // Passes the login result on to the flow
            val loginCallback = object : FacebookCallback<LoginResult> {
                // Sends the token without closing the channel, so the flow stays open until the
                // collector cancels it.
                override fun onSuccess(result: LoginResult) {
                    trySend(ResultSuccess(result.accessToken.token))
                }

                override fun onCancel() {
                    // Closing without a cause completes the flow normally, so the collector sees
                    // no token and no error.
                    close()
                }

                override fun onError(error: FacebookException) {
                    // Closing with the error makes collection of the flow throw this exception.
                    close(error)
                }
            }

            // Register the callback manager
            val manager = callbackManager ?: throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
            val requestCodeOffset = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
            val callback = q_2(loginManager, loginCallback)
            // The callback is stored under the Login request code, the same code the activity
            // result is later forwarded with.
            manager.a.put(requestCodeOffset, callback)

            // Start the login flow
            val loginCallbackManager = callbackManager
            if (loginCallbackManager != null) {
                // Throws ClassCastException if the activity given to the constructor is not a
                // FragmentActivity.
                val fragmentActivity = activity as FragmentActivity
                val loginPermissions = listOf("public_profile", "email")

                // Every requested permission is checked, and one match throws, ending the flow
                // with that exception before anything is launched.
                for (permission in loginPermissions) {
                    if (s_2.e(permission)) {
                        throw FacebookException("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
                    }
                }

                val loginConfig = d_2(loginPermissions)
                var codeChallenge = loginConfig.M as String?
                var method = CodeChallengeMethod.S256

                // Falls back to a plain code challenge when S256 is not available
                try {
                    codeChallenge = p.h(codeChallenge, method)
                } catch (e: FacebookException) {
                    method = CodeChallengeMethod.PLAIN
                }

                val permissions = (loginConfig.H as Set<String>).toSet()
                val applicationId = FacebookSdk.getApplicationId()
                val uuid = UUID.randomUUID().toString()
                val loginBehavior = loginManager.a
                val loginRequest = LoginClient.Request(loginBehavior, permissions, loginManager.b, loginManager.d, applicationId, uuid, loginManager.e, loginConfig.L as String?, loginConfig.M as String?, codeChallenge, method)

                loginRequest.Q = AccessToken.isCurrentAccessTokenActive()
                loginRequest.l0 = null
                loginRequest.m0 = false
                loginRequest.o0 = false
                loginRequest.p0 = false

                val startActivityDelegate = l_2(fragmentActivity, loginCallbackManager)
                val loginLogger = s_2.a.d(fragmentActivity)

                if (loginLogger != null) {
                    // o0 is set false a few lines above, so the "fb_mobile_login_start" name is
                    // the one chosen here.
                    val eventName = if (loginRequest.o0) "foa_mobile_login_start" else "fb_mobile_login_start"

                    if (!CrashShieldHandler.isObjectCrashing(loginLogger)) {
                        try {
                            val parameters = s_2.b(loginRequest.P)
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("login_behavior", loginBehavior.toString())
                                jsonObject.put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
                                jsonObject.put("permissions", TextUtils.join(",", loginRequest.H as Iterable<*>))
                                jsonObject.put("default_audience", loginRequest.L.toString())
                                jsonObject.put("isReauthorize", loginRequest.Q)

                                val version = loginLogger.c
                                if (version != null) {
                                    jsonObject.put("facebookVersion", version)
                                }

                                val target = loginRequest.n0
                                if (target != null) {
                                    jsonObject.put("target_app", target.toString())
                                }

                                parameters.putString("6_extras", jsonObject.toString())
                            } catch (e: JSONException) {
                                // Ignore JSON exceptions
                            }
                            loginLogger.b.A(eventName, parameters)
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(loginLogger, th)
                        }
                    }
                }

                // Registers the static login callback only once
                val currentRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
                val staticCallback = r_2(loginManager)
                // The check and insert run under the same lock, so concurrent logins store one
                // static callback and the first one stored is kept.
                synchronized(CallbackManagerImpl.b) {
                    val staticCallbacks = CallbackManagerImpl.c
                    if (!staticCallbacks.containsKey(currentRequestCode)) {
                        staticCallbacks.put(currentRequestCode, staticCallback)
                    }
                }

                val intent2 = Intent()
                intent2.setClass(FacebookSdk.getApplicationContext(), FacebookActivity::class.java)
                intent2.setAction(loginRequest.c.toString())

                val requestExtras = Bundle()
                requestExtras.putParcelable("request", loginRequest)
                intent2.putExtra("com.facebook.LoginFragment:Request", requestExtras)

                var launched = false
                // If no activity resolves for the intent, launched stays false and the error path
                // below runs.
                if (FacebookSdk.getApplicationContext().packageManager.resolveActivity(intent2, 0) != null) {
                    try {
                        // Declared before registering so the result callback, created first, can
                        // unregister the launcher once it is assigned.
                        var launcher: ActivityResultLauncher<Intent>? = null
                        // This register overload is not tied to a lifecycle, so the launcher stays
                        // registered until the callback unregisters it after the first result.
                        val registeredLauncher = (startActivityDelegate.H as FragmentActivity).activityResultRegistry.register(
                            "facebook-login",
                            U_2(1),
                            ActivityResultCallback<ActivityResult> { result ->
                                loginCallbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.resultCode, result.data)
                                launcher?.unregister()
                                // Clearing the reference means a second result would not
                                // unregister again.
                                launcher = null
                            }
                        )
                        launcher = registeredLauncher
                        registeredLauncher.launch(intent2)
                        launched = true
                    } catch (_: ActivityNotFoundException) {
                    }
                }

                // Reached when the intent did not resolve or launching threw
                // ActivityNotFoundException; the failure is reported through LoginManager and then
                // thrown, ending the flow with it.
                if (!launched) {
                    val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                    LoginManager.a(startActivityDelegate.H as FragmentActivity?, LoginClient.Result.Code.ERROR, null, exception, false, loginRequest)
                    throw exception
                }
            }
        }
        // Suspends until the channel is closed or the collector cancels, then drops the manager so
        // the next collection starts with a new one.
        awaitClose {
            callbackManager = null
        }
    }.onStart {
        // Runs before the channelFlow body, so a collector always receives ResultLoading before
        // any token or completion.
        emit(ResultLoading)
        callbackManager = CallbackManagerImpl()
    }
}
