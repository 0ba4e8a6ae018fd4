/*
 * Adapts one object to many callback interfaces: each constructor stores a collaborator in target
 * along with a kind code, and the interface methods cast target to the type they need and forward
 * to it. Only onComplete, onSessionFailure and sendRemoteResult branch on kind. Most other methods
 * cast target without checking kind, so calling one on a holder built for another use fails with a
 * ClassCastException. The session methods share state through runtime.prefs: checkForegroundStart
 * and recordActivity set startNewSession, and startSession clears it. The cache methods work as a
 * pair, because findCachedResult checks the "coil#size" extra that createCacheKey may add.
 */
package app.dispatch

import measurement.ConsentCodes
import measurement.EventSink
import measurement.MeasurementRuntime
import measurement.NetworkCallback
import measurement.SessionHost

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.Image
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.view.View

import androidx.activity.result.ActivityResult

import coil3.size.Precision
import coil3.size.Scale

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.measurement.internal.zzjh

import java.io.IOException
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import adcallbacks.AdErrorListener
import adcontext.ContextHolder
import adlog.AdLog
import adresults.AdErrorInfo
import billing.BillingOutcome
import billing.ProductDetailsOutcome
import billing.ProductQuery
import binder.AdCallbackProxy
import binder.AdEventProxy
import binder.AdListenerProxy
import binder.ContextHostProxy
import binder.ParcelWriter
import binder.RemoteProxy
import capture.CaptureUseCase
import checks.Assertions
import classes.TypeMatcher
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.FunctionDescriptorImpl
import descriptorimpl.ModuleDescriptor
import descriptorimpl.PackageFragmentDescriptor
import descriptorimpl.PackageViewDescriptor
import descriptorimpl.PropertyDescriptor
import descriptorimpl.PropertyGetterDescriptor
import descriptorimpl.PropertySetterDescriptor
import descriptorimpl.ReceiverParameterDescriptor
import descriptorimpl.ScriptDescriptor
import descriptorimpl.TypeAliasDescriptor
import descriptors.ClassDescriptor
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import dynamicrange.DefaultDynamicRanges
import dynamicrange.ProfileDynamicRanges
import events.EventListenerAdapter
import futures.ResultCallback
import graph.Neighbors
import keys.MultiKeyer
import layout.BoundsCallback
import layout.ItemLayoutParams
import layout.ListLayoutManager
import measurementevents.MeasurementEventHandler
import app.cache.CacheKey
import memorycache.CachedValue
import memorycache.MemoryCacheStore
import memorycache.WeakEntry
import paths.PathParser
import quirks.CameraQuirk
import quirks.DeviceQuirk
import quirks.FallbackQuirk
import quirks.QuirkRegistry
import reflection.DeclarationContainer
import reflection.ReflectFunction
import reflection.ReflectMutableProperty0
import reflection.ReflectMutableProperty1
import reflection.ReflectMutableProperty2
import reflection.ReflectProperty0
import reflection.ReflectProperty1
import reflection.ReflectProperty2
import results.ActivityResultHandler
import sizing.ImageSize
import sizing.PixelDimension
import support.RequestOptionsBuilder
import tasks.PendingTask
import types.KotlinTypeRef
import wrappers.ObjectWrapper

/**
 * Forwards the calls of several callback interfaces to [target]; where one interface method
 * serves several uses, [kind] selects the behaviour.
 */
class DelegatingHolder(
    kind: Int,
    needsConstruction: Boolean
) : ZoomImpl, ResultCallback, AdErrorListener, DescriptorVisitor, androidx.camera.core.impl.N_2, BoundsCallback,
    Neighbors, ActivityResultHandler, NetworkCallback, EventSink {

    /**
     * Builds a kind-3 holder around a context host proxy and exchanges a context with it. The
     * constructor first reads a binder from transaction 9 and unwraps it to a Context. If that
     * succeeds, it sends a ContextHolder back through transaction 10.
     */
    constructor(delegate: ContextHostProxy) : this(3, true) {
        target = delegate
        // A NullPointerException or RemoteException is logged and leaves context null, which skips
        // the second transaction; neither error reaches the caller.
        val context: Context? = try {
            val parcel = delegate.transactAndReadReply(delegate.obtainData(), 9)
            val wrapped = ObjectWrapper.asInterface(parcel.readStrongBinder())
            // The reply parcel is recycled before unwrapping because only the binder read from it
            // is still needed.
            parcel.recycle()
            ObjectWrapper.unwrap(wrapped) as Context?
        } catch (e: NullPointerException) {
            AdLog.error("", e)
            null
        } catch (e: RemoteException) {
            AdLog.error("", e)
            null
        }
        if (context != null) {
            val contextHolder = ContextHolder(context)
            try {
                val proxy: RemoteProxy = target as ContextHostProxy
                val wrapper = ObjectWrapper(contextHolder)
                val data = proxy.obtainData()
                ParcelWriter.writeStrongInterface(data, wrapper)
                val reply = proxy.transactAndReadReply(data, 10)
                // The reply's int is read only to consume it and is not checked; a RemoteException
                // here is logged and the constructor still completes.
                reply.readInt()
                reply.recycle()
            } catch (e: RemoteException) {
                AdLog.error("", e)
            }
        }
    }

    /**
     * Factory helpers that choose the kind and target for two of the holder's uses.
     */
    companion object {
        @JvmStatic
        fun dynamicRangesOf(characteristics: androidx.camera.camera2.internal.compat.m_2): DelegatingHolder {
            // On API levels below 33, or when the characteristics report no profiles, the shared
            // DefaultDynamicRanges.DEFAULT is returned instead of a new holder.
            val sdk = Build.VERSION.SDK_INT
            var holder: DelegatingHolder? = null
            if (sdk >= 33) {
                val profiles =
                    characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Assertions.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    holder = DelegatingHolder(ProfileDynamicRanges(profiles), 7)
                }
            }
            return holder ?: DefaultDynamicRanges.DEFAULT
        }

        @JvmStatic
        fun fromString(s: String?): DelegatingHolder {
            // Only a one-character string is decoded through ConsentCodes.fromCode. Null, "" and
            // longer strings such as "ab" all map to zzjh.UNINITIALIZED, and the result is always
            // wrapped with kind 25.
            val consent = if (!TextUtils.isEmpty(s) && s!!.length <= 1) ConsentCodes.fromCode(s[0]) else zzjh.UNINITIALIZED
            return DelegatingHolder(consent, 25)
        }
    }

    /**
     * Selects behaviour in the methods that switch on it; for example, 1 makes onComplete a no-op
     * and enables onSessionFailure, and 4 and 5 choose the proxy in sendRemoteResult. It is set
     * once, through the init block.
     */
    @JvmField
    val kind: Int

    /**
     * The collaborator every forwarding method casts to its own expected type. It is mutable:
     * setProductList replaces it after construction.
     */
    @JvmField
    var target: Any? = null

    init { this.kind = kind }

    constructor(o1: Any?, kind: Int) : this(kind, true) { target = o1 }

    /**
     * Wraps this holder in an EventListenerAdapter and registers it through
     * registrar.addEventListener. The registrar must therefore have been built with a target that
     * addEventListener can cast.
     */
    constructor(registrar: DelegatingHolder, handler: MeasurementEventHandler) : this(9, true) {
        target = handler
        val eventListener = EventListenerAdapter(this)
        registrar.addEventListener(eventListener)
    }

    constructor(host: SessionHost?) : this(28, true) {
        // Fails fast with a NullPointerException on a null host, so the session methods can cast
        // target without a null check.
        Objects.requireNonNull(host)
        target = host
    }

    constructor(eventLogger: com.google.android.gms.measurement.internal.b_2?) : this(27, true) {
        Objects.requireNonNull(eventLogger)
        target = eventLogger
    }

    constructor(container: DeclarationContainer) : this(8, true) { target = container }

    constructor(s_: coil3.s_2, l_: androidx.compose.material.ripple.l_2) : this(13, true) { target = s_ }

    /**
     * Kinds 11 and 12 look up CameraQuirk and DeviceQuirk; every other kind looks up
     * FallbackQuirk. target stays null when the registry holds no such quirk.
     */
    constructor(kind: Int) : this(kind, true) {
        target = when (kind) {
            11 -> QuirkRegistry.quirks.get(CameraQuirk::class.java) as CameraQuirk?
            12 -> QuirkRegistry.quirks.get(DeviceQuirk::class.java) as DeviceQuirk?
            else -> QuirkRegistry.quirks.get(FallbackQuirk::class.java) as FallbackQuirk?
        }
    }

    constructor(characteristics: androidx.camera.camera2.internal.compat.m_2) : this(0, true) {
        // Stores the zoom ratio range for kind 0; getLowerBound and getUpperBound cast it back and
        // expect Float bounds.
        target = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    }

    private fun ignoreError(e: Throwable) {}

    /**
     * Handles the result of the billing proxy activity. It forwards the response code and the
     * intent extras to the activity's receiver, when one is set, then always finishes the
     * activity.
     */
    override fun onActivityResult(o1: Any?) {
        val result = o1 as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val intent = result.data
        val responseCode = com.google.android.gms.internal.play_billing.T_2.c(intent, "ProxyBillingActivityV2").a
        val receiver = activity.y0
        if (receiver != null) {
            // A null intent sends a null bundle along with the code.
            receiver.send(responseCode, intent?.extras)
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK, so a cancelled dialog, or any nonzero response code even with
        // RESULT_OK, is logged before finishing.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.T_2.g(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun onComplete(o1: Any?) {
        when (kind) {
            // Kind 1 ignores completion; every other kind runs the stored PendingTask, so target
            // must be one.
            1 -> return
            else -> (target as PendingTask).run()
        }
    }

    override fun onSessionFailure(e: Throwable) {
        when (kind) {
            // Only kind 1 reacts. Under the session's lock it resets the state tracker first, then
            // fails the session unless the error is a CancellationException.
            1 -> {
                val session = target as androidx.camera.camera2.internal.n_2
                synchronized(session.a_3) {
                    (session.e.target as SessionStateTracker).reset()
                    // Only a session that is still opening, closed or releasing is failed here.
                    when (session.l.name) {
                        "OPENING", "CLOSED", "RELEASING" -> if (e !is CancellationException) {
                            org.osmdroid.tileprovider.modules.d_2.R(
                                "CaptureSession",
                                "Opening session with fail " + session.l,
                                e
                            )
                            session.b()
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    override fun getPageCount(): Int {
        return (target as ListLayoutManager).pageCount()
    }

    override fun getLowerBound(): Float {
        return (target as Range<*>).lower as Float
    }

    override fun getRemainingCount(): Int {
        val manager = target as ListLayoutManager
        // The count is the manager's extent minus its end padding; for example, an extent of 500
        // and a padding of 40 give 460.
        return manager.extent - manager.endPadding()
    }

    override fun getChildAt(i1: Int): View? {
        return (target as ListLayoutManager).childAt(i1)
    }

    override fun getBottomOffset(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        // Measures below the view's bottom by adding the item's bottom inset and its bottom
        // margin; for example, bottom 200 plus inset 8 plus margin 12 gives 220.
        return view.bottom + (view.layoutParams as ItemLayoutParams).insets.bottom + layoutParams.bottomMargin
    }

    override fun visitValueParameter(descriptor: PropertyGetterDescriptor, o1: Any?): Any? {
        // Value parameters, functions and constructors all route to visitTypeParameterDescriptor,
        // which wraps them as a ReflectFunction over the same container.
        return visitTypeParameterDescriptor(descriptor, o1)
    }

    override fun getTopOffset(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        // Mirrors getBottomOffset above the view; for example, top 50 minus inset 4 minus margin 6
        // gives 40.
        return view.top - (view.layoutParams as ItemLayoutParams).insets.top - layoutParams.topMargin
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {}

    override fun resetZoom() {}

    override fun addRequestOption(builder: RequestOptionsBuilder) {
        // Resetting zoom is expressed only as a capture request option that sets the ratio to 1.0;
        // resetZoom itself keeps no state to clear.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
    }

    override fun s(): androidx.camera.core.impl.v_2 {
        return target as androidx.camera.core.impl.v_2
    }

    override fun visitPropertySetter(descriptor: PropertySetterDescriptor, o1: Any?): Any? {
        // Setters, package views, modules, scripts, classes, receiver parameters, package
        // fragments and type aliases yield null; only properties and function-like descriptors
        // produce reflection objects.
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitScript(descriptor: ScriptDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitClass(descriptor: ClassDescriptorImpl, o1: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitFunction(descriptor: FunctionDescriptorImpl, o1: Any?): Any? {
        return visitTypeParameterDescriptor(descriptor, o1)
    }

    fun getBuffer2(): ByteBuffer {
        // target must be an Image.Plane. As in the Android media API, the row stride is the number
        // of bytes between the starts of consecutive rows, and the pixel stride is the number of
        // bytes between adjacent samples in a row.
        return (target as Image.Plane).buffer
    }

    fun getPixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Looks up key in the memory cache and returns the entry only if it still suits the request's
     * bitmap config, size, scale and precision. It returns null when reading is disabled, no entry
     * is found, or the entry fails a check.
     */
    fun findCachedResult(request: coil3.request.g_2, key: CacheKey, size: ImageSize, scale: Scale): CachedValue? {
        if (!request.i.readEnabled) return null

        val store = (target as coil3.s_2).a.c.value as MemoryCacheStore?
        val cached: CachedValue? = if (store != null) {
            // The strong cache is tried first; the weak cache is searched only on a miss, under
            // the same store lock.
            synchronized(store.lock) {
                var found = store.strongCache.get(key)
                if (found == null) {
                    val weakCache = store.weakCache
                    val entries = weakCache.references.get(key) as ArrayList<*>?
                    if (entries != null) {
                        val count = entries.size
                        // Takes the first weak entry whose image has not yet been collected. The
                        // weak cache is then cleaned up even when nothing was found.
                        for (i in 0 until count) {
                            val entry = entries[i] as WeakEntry
                            val image = entry.image.get() as coil3.l_2?
                            val candidate = if (image != null) CachedValue(image, entry.extras) else null
                            if (candidate != null) {
                                found = candidate
                                break
                            }
                        }
                        weakCache.cleanUp()
                    }
                }
                // An entry whose image can no longer be shared is dropped from both caches.
                if (found != null && !found.image.a()) {
                    // This nested lock is the same monitor already held, which the JVM allows the
                    // same thread to re-enter.
                    synchronized(store.lock) {
                        store.strongCache.remove(key)
                        store.weakCache.references.remove(key)
                    }
                }
                found
            }
        } else {
            null
        }

        var result: CachedValue? = null
        if (cached != null) {
            val image = cached.image
            val bitmapImage = image as? coil3.a_2
            // Non-bitmap images skip the config check; a bitmap with no config is checked as
            // ARGB_8888.
            val matchesConfig = if (bitmapImage == null) {
                true
            } else {
                val config = bitmapImage.a.config
                androidx.compose.material.ripple.l_2.X0(request, config ?: Bitmap.Config.ARGB_8888)
            }

            if (matchesConfig) {
                val sizeKey = key.extras["coil#size"] as String?
                if (sizeKey != null) {
                    // A key built with a size extra matches only the exact same size string; any
                    // other requested size is a miss, and the scale checks below are skipped.
                    if (sizeKey != size.toString()) {
                        return null
                    }
                } else {
                    val sampled = cached.extras["coil#is_sampled"] as? Boolean
                    val isSampled = sampled ?: false
                    val precision = request.q

                    // The dimension check runs when the cached image was sampled, or when a
                    // concrete size is requested without INEXACT precision. Otherwise, for example
                    // an original-size request, the entry is returned as is.
                    if (isSampled || size != ImageSize.ORIGINAL && precision != Precision.INEXACT) {
                        val width = image.c()
                        val height = image.b()
                        val maxSize = if (image is coil3.a_2) {
                            coil3.p.d(request, coil3.request.h_2.b) as ImageSize
                        } else {
                            ImageSize.ORIGINAL
                        }
                        val requestedWidth = size.width
                        // Non-pixel dimensions count as Int.MAX_VALUE, so each target is the
                        // smaller of the requested size and the bounded maximum read from the
                        // request.
                        val widthPx = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                        val maxWidth = maxSize.width
                        val targetWidth = Math.min(widthPx, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                        val requestedHeight = size.height
                        val heightPx = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                        val maxHeight = maxSize.height
                        val targetHeight = Math.min(heightPx, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                        var ratio = targetWidth.toDouble() / width
                        val heightRatio = targetHeight.toDouble() / height
                        val effectiveScale =
                            if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else Scale.FIT
                        // Worked example: a 200x100 image for a 100x100 request with FIT gives
                        // ratio 0.5 and heightRatio 1.0. FIT keeps the smaller ratio, 0.5, and a
                        // difference of |100-200| = 100. FILL would keep heightRatio 1.0 and a
                        // difference of 0.
                        val difference = when (effectiveScale) {
                            Scale.FILL -> if (ratio > heightRatio) {
                                Math.abs(targetWidth - width)
                            } else {
                                ratio = heightRatio
                                Math.abs(targetHeight - height)
                            }
                            Scale.FIT -> if (ratio < heightRatio) {
                                Math.abs(targetWidth - width)
                            } else {
                                ratio = heightRatio
                                Math.abs(targetHeight - height)
                            }
                        }
                        // A difference of at most one pixel always matches. Otherwise EXACT needs
                        // a ratio of exactly 1.0, and INEXACT rejects only an entry that would
                        // need upscaling (ratio > 1.0); in the example above INEXACT keeps the
                        // entry and EXACT rejects it.
                        if (difference > 1) {
                            when (precision) {
                                Precision.EXACT -> if (ratio != 1.0) {
                                    return null
                                }
                                Precision.INEXACT -> if (ratio > 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                }
                result = cached
            }
        }
        return result
    }

    /**
     * Builds the memory-cache key for data by trying the configured keyers in order. It returns
     * null when no keyer both accepts the data's type and yields a key.
     */
    fun createCacheKey(
        request: coil3.request.g_2,
        data: Any?,
        options: coil3.request.m_2,
        eventListener: coil3.h_2
    ): CacheKey? {
        val extras = request.d
        val keyers = (target as coil3.s_2).d.c as List<*>
        val count = keyers.size
        var i = 0
        var key: String? = null
        while (true) {
            if (i >= count) {
                break
            }
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as MultiKeyer
            // A keyer whose type matcher accepts the data but returns null does not stop the
            // search; the loop moves on to the next pair.
            if ((pair.component2() as TypeMatcher).isInstance(data)) {
                key = when (keyer.kind) {
                    0 -> {
                        val uri = data as coil3.w_2
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            // Resource URIs are keyed together with the configuration's night-mode
                            // bits (uiMode masked with 0x30), so the light and dark variants of
                            // one resource get separate keys.
                            uri.toString() + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as coil3.w_2
                        val scheme = uri.c
                        // Only URIs with no scheme, or the "file" scheme, and a non-null e
                        // qualify. Those failing the asset check, or whose option read through
                        // coil3.p.e is false, also get no key.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && kotlin.collections.p.y0(coil3.p.g(uri)) == "android_asset" ||
                            !(coil3.p.e(options, coil3.request.h_2.c) as Boolean)
                        ) {
                            null
                        } else {
                            val path = coil3.p.f(uri)
                            if (path != null) {
                                val filePath = PathParser.parse(path, false)
                                val metadata = options.f.metadata(filePath)
                                // Appends the file's last-modified time, as in uri + "-" + millis,
                                // so a rewritten file produces a new key and misses the old cached
                                // image.
                                uri.toString() + "-" + (metadata.lastModifiedAtMillis as Long?)
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as coil3.w_2).a
                }
                if (key != null) {
                    break
                }
            }
            i++
        }
        if (key == null) {
            return null
        }
        // When the list read from the request is non-empty, a copy of the extras gets "coil#size"
        // set to the size string, which findCachedResult then requires to match exactly; otherwise
        // the request's extras are used unchanged.
        if (!(coil3.p.d(request, coil3.request.h_2.a) as List<*>).isEmpty()) {
            val map = kotlin.collections.y_2.a0(extras)
            map.put("coil#size", options.b.toString())
            return CacheKey(key, map)
        }
        return CacheKey(key, extras)
    }

    fun onProductDetailsResult(billingResult: BillingOutcome?, productDetails: ArrayList<*>?) {
        val deferred: kotlinx.coroutines.g0_2 = target as kotlinx.coroutines.n_2
        // Completes the stored deferred with the outcome. A null billingResult throws a
        // NullPointerException at the !! before anything is delivered.
        deferred.S(ProductDetailsOutcome(billingResult!!, productDetails))
    }

    /**
     * Registers the listener once. A listener equal to one already stored is logged and ignored; a
     * new one gets a wrapper that is recorded as a pair under the list's lock.
     */
    fun addEventListener(listener: EventListenerAdapter) {
        val measurement = target as com.google.android.gms.internal.measurement.i0_2
        val listeners = measurement.c
        val wrapper = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == (listeners[i] as android.util.Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    // This return leaves addEventListener itself because synchronized is inlined,
                    // so no duplicate registration is attempted.
                    return
                }
            }
            val created = com.google.android.gms.internal.measurement.f0_2(listener)
            listeners.add(android.util.Pair(listener, created))
            created
        }
        if (measurement.g != null) {
            try {
                // Registration is tried directly on the calling thread first and returns on
                // success. The listed exception types are logged and fall through to the final
                // call, and any other exception is rethrown.
                measurement.g.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(
                            "FA",
                            "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                        )
                    else -> throw e
                }
            }
        }
        // Reached when g is null or the direct registration threw one of the listed exceptions,
        // passing the same wrapper on.
        measurement.c(com.google.android.gms.internal.measurement.V_2(measurement, wrapper))
    }

    fun setProductList(products: ArrayList<*>) {
        // An empty list is rejected. The product types must all be equal, except that
        // "play_pass_subs" is not counted, so [subs, play_pass_subs] passes while [inapp, subs]
        // throws.
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        for (item in products) {
            val product = item as ProductQuery
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // Replaces target, so methods that cast target to another type no longer work on this
        // holder afterwards.
        target = zzco.zzk(products)
    }

    fun applyPendingValue() {
        val useCase = target as CaptureUseCase
        val pending = useCase.pendingValue
        synchronized(pending) {
            // getAndSet(null) consumes the pending value under the lock, so each value triggers at
            // most one refresh, and only when it differs from the current value.
            val andSet = useCase.pendingValue.getAndSet(null) as Int?
            if (andSet != null && andSet != useCase.currentValue()) {
                useCase.refreshState()
            }
        }
    }

    override fun visitVariableDescriptor(descriptor: ConstructorDescriptor, o1: Any?): Any? {
        return visitTypeParameterDescriptor(descriptor, o1)
    }

    override fun getUpperBound(): Float {
        return (target as Range<*>).upper as Float
    }

    override fun sendRemoteResult(error: AdErrorInfo) {
        // Kinds 4 and 5 send the converted error as one-way transaction 3 to an ad callback or ad
        // listener proxy; every other kind sends transaction 4 to an ad event proxy. A
        // RemoteException is logged and not rethrown.
        when (kind) {
            4 -> {
                try {
                    val proxy: RemoteProxy = target as AdCallbackProxy
                    val internalError = error.toInternalError()
                    val data = proxy.obtainData()
                    ParcelWriter.writeParcelable(data, internalError)
                    proxy.transactOneway(data, 3)
                } catch (e: RemoteException) {
                    AdLog.error("", e)
                }
            }
            5 -> {
                try {
                    val proxy: RemoteProxy = target as AdListenerProxy
                    val internalError = error.toInternalError()
                    val data = proxy.obtainData()
                    ParcelWriter.writeParcelable(data, internalError)
                    proxy.transactOneway(data, 3)
                } catch (e: RemoteException) {
                    AdLog.error("", e)
                }
            }
            else -> {
                try {
                    val proxy: RemoteProxy = target as AdEventProxy
                    val internalError = error.toInternalError()
                    val data = proxy.obtainData()
                    ParcelWriter.writeParcelable(data, internalError)
                    proxy.transactOneway(data, 4)
                } catch (e: RemoteException) {
                    AdLog.error("", e)
                }
            }
        }
    }

    /**
     * Runs on the worker thread. Once the session has timed out, it flags a new session, but
     * starts one right away only when the process is in the foreground; in the background, the
     * flag waits for a later recordActivity.
     */
    fun checkForegroundStart() {
        val host = target as SessionHost
        host.checkOnWorkerThread()
        val runtime = host.scope as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkInitialized(prefs)
        if (prefs.hasSessionTimedOut(System.currentTimeMillis())) {
            val currentPrefs = runtime.prefs
            MeasurementRuntime.checkInitialized(currentPrefs)
            currentPrefs.startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                val logger = runtime.logger
                MeasurementRuntime.checkLoggerReady(logger)
                logger.info.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Marks activity at time. A timed-out session sets the new-session flag and clears the session
     * data. The activity time is always stored, and a session starts whenever the flag is set,
     * whether now or by an earlier call.
     */
    fun recordActivity(time: Long, flag: Boolean) {
        val host = target as SessionHost
        host.checkOnWorkerThread()
        host.checkRegistered()
        val runtime = host.scope as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkInitialized(prefs)
        val timedOut = prefs.hasSessionTimedOut(time)
        val currentPrefs = runtime.prefs
        if (timedOut) {
            MeasurementRuntime.checkInitialized(currentPrefs)
            currentPrefs.startNewSession.set(true)
            runtime.sessionData().resetSessionData()
        }
        MeasurementRuntime.checkInitialized(currentPrefs)
        currentPrefs.lastActivityTime.set(time)
        if (currentPrefs.startNewSession.get()) {
            startSession(time)
        }
    }

    /**
     * Does nothing when the runtime is disabled, leaving startNewSession as it was. Otherwise it
     * stores time as the last activity and logs the start.
     */
    fun startSession(time: Long) {
        val host = target as SessionHost
        host.checkOnWorkerThread()
        val runtime = host.scope as MeasurementRuntime
        if (runtime.isEnabled()) {
            val prefs = runtime.prefs
            MeasurementRuntime.checkInitialized(prefs)
            prefs.lastActivityTime.set(time)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = runtime.logger
            MeasurementRuntime.checkLoggerReady(logger)
            logger.info.logValue(elapsedRealtime, "Session started, time")
            // The session id is the start time in whole seconds; for example, a time of 5_000_123
            // ms gives id 5000.
            val sessionId = time / 1000L
            val eventLogger = runtime.eventLogger
            MeasurementRuntime.checkActive(eventLogger)
            // The "_sid" value is logged and saved in prefs before the flag is cleared and the
            // "_s" event carrying the same id is sent.
            eventLogger.m1(time, sessionId, "auto", "_sid")
            MeasurementRuntime.checkInitialized(prefs)
            prefs.sessionId.set(sessionId)
            prefs.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementRuntime.checkActive(eventLogger)
            eventLogger.j1(time, bundle, "auto", "_s")
            val referrer = prefs.sessionReferrer.get()
            // The "_ssr" event is sent only when a session referrer has been stored; a null or
            // empty referrer skips it.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementRuntime.checkActive(eventLogger)
                eventLogger.j1(time, referrerBundle, "auto", "_ssr")
            }
        }
    }

    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        // Only an empty or null origin is accepted; any other origin throws. The params are then
        // logged as an "_err" event with origin "auto" and the current time.
        val empty = TextUtils.isEmpty(origin)
        val eventLogger = target as com.google.android.gms.measurement.internal.b_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.g1("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun getNeighbors(current: Any?): Iterable<*> {
        // Maps each supertype's class to its counterpart through target's f, or keeps the class
        // itself when f returns null. Supertypes whose classifier is not a class are skipped, so
        // the list can be shorter than the list of supertypes.
        val supertypes = (current as ClassDescriptor).getTypeConstructor().getSupertypes()
        val neighbors = ArrayList<Any>()
        for (item in supertypes) {
            val type = item as KotlinTypeRef
            val classifier = type.getConstructor().getDeclarationDescriptor()
            var mapped: ClassDescriptor? = null
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = (target as kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2).f(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                neighbors.add(mapped)
            }
        }
        return neighbors
    }

    override fun onNetworkResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as com.google.android.gms.measurement.internal.d_2).v(url, status, error, body, headers)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, o1: Any?): Any? {
        // Counts dispatch and extension receivers, from 0 to 2; for example, an extension property
        // declared inside a class has both receivers and gets a Property2 wrapper.
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        val mutable = descriptor.isVar
        val container = target as DeclarationContainer
        // A var gets the mutable wrapper with the same receiver count as a val would. The final
        // throw is reached only if the count falls outside 0 to 2.
        if (mutable) {
            if (receiverCount == 0) {
                return ReflectMutableProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return ReflectMutableProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return ReflectMutableProperty2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return ReflectProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return ReflectProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return ReflectProperty2(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, o1: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: FunctionDescriptor, o1: Any?): Any? {
        // Whatever the method's name, it wraps any FunctionDescriptor, including the getters and
        // constructors routed here, as a ReflectFunction over the stored container.
        return ReflectFunction(target as DeclarationContainer, descriptor)
    }
}
