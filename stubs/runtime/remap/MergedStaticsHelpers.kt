@file:JvmName("MergedStaticsHelpers")

package remap

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/*
 * Runtime helpers for the library statics that R8 merged into app/activity/ui/AbstractSerialDecoder.kt
 * and whose compiled form reaches members the app's package can't: kotlin-stdlib's package-private
 * platform holders (read by reflection, as the stdlib itself reads them), androidx.core's
 * package-private Api30Impl, play-services-basement's package-private dynamite loader thread,
 * ads-adservices-java's future resolver (that library isn't a dependency: the resolver is written
 * here from its callers) and the stdlib's inline start of a suspend block (mapping: kotlin.txt,
 * androidx-core.txt, play-services.txt, androidx-concurrent.txt, kotlinx-coroutines.txt).
 */

private fun platformField(className: String, fieldName: String): Any? =
    Class.forName(className).getDeclaredField(fieldName).apply { isAccessible = true }.get(null)

/** JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion: Android's SDK_INT, or null off Android. */
fun sdkVersion(): Int? = platformField("kotlin.internal.jdk7.JDK7PlatformImplementations\$ReflectSdkVersion", "sdkVersion") as Int?

/** PlatformImplementations.ReflectThrowable.addSuppressed: Throwable.addSuppressed, or null. */
fun addSuppressedMethod(): Method? = platformField("kotlin.internal.PlatformImplementations\$ReflectThrowable", "addSuppressed") as Method?

/** ContextCompat.Api30Impl.getAttributionTag. */
fun attributionTag(context: Context): String? = context.attributionTag

/** ContextCompat.Api30Impl.createAttributionContext. */
fun createAttributionContext(context: Context, attributionTag: String?): Context = context.createAttributionContext(attributionTag)

/** play-services-basement's "GmsDynamite" loader thread (dynamite's zza), built through its hidden constructor. */
fun dynamiteLoaderThread(group: ThreadGroup, name: String): Thread =
    Class.forName("com.google.android.gms.dynamite.zza")
        .getDeclaredConstructor(ThreadGroup::class.java, String::class.java)
        .apply { isAccessible = true }
        .newInstance(group, name) as Thread

/** The resolver of Deferred.asListenableFuture: the future completes as [deferred] does; [tag] names it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun deferredResolver(deferred: Deferred<*>, tag: Any?): CallbackToFutureAdapter.Resolver<Any?> =
    CallbackToFutureAdapter.Resolver { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        tag
    }

/** startCoroutineUninterceptedOrReturn of a block that is not the compiler's own continuation class. */
@Suppress("UNCHECKED_CAST")
fun startUninterceptedOrReturn(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Any?): Any? =
    (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)
