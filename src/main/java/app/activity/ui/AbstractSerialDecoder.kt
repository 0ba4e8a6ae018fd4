/*
 * Holds assorted Android and Kotlin helpers alongside a decoder base class. ActivityTypeItem draws
 * one selectable rounded tile per ActivityType, with an icon above a localized label. The
 * top-level functions cover several separate jobs: closing resources and attaching suppressed
 * errors, resolving ViewModels, finding the Application behind a context, building space-padded
 * number parsers, and running a coroutine block undispatched. dynamiteClassLoader and the two
 * nullable globals it writes form the only shared state here, and its @Synchronized serializes
 * every call. AbstractSerialDecoder routes each element-level read to the matching plain read, and
 * routes its boundary lookups to two abstract stepping methods.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.activity.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.k_2 as FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.R
import com.google.gson.Gson
import model.ParkResort as ParkEntity
import data.ParkTrailListToken
import java.io.Closeable
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Collections
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.x_2
import kotlinx.datetime.internal.format.parser.h_2
import kotlinx.datetime.internal.format.parser.m_2
import kotlinx.datetime.internal.format.parser.n_2
import kotlinx.datetime.internal.format.parser.s_2
import kotlinx.datetime.internal.format.r_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.ui.compose.ActivityTypeLabels.localizedActivityType
import model.Park
import model.ParkTrail
import textboundary.BoundaryFinder
import theme.SelectionColor

/**
 * Written by dynamiteClassLoader once it finds or starts its loader thread, so later calls skip
 * enumerating the thread groups.
 */
var dynamiteLoaderThread: Thread? = null
var firstCachedVector: ImageVector? = null
var secondCachedVector: ImageVector? = null
const val INITIAL_VALUE = 0
const val INITIAL_INDEX = 0
/**
 * Caches the loader that dynamiteClassLoader returned; while it stays null, each call reads the
 * thread's context class loader again.
 */
var dynamiteClassLoaderCache: ClassLoader? = null

@Composable
fun ActivityTypeItem(
    selected: Boolean,
    type: ActivityType,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The label is resolved before the layout so that the Text at the bottom and the selected
    // state share one composition read of the context.
    val label = localizedActivityType(type, LocalContext.current)
    // The border is drawn first, then 1.dp padding, then the clip, so the selection fill sits
    // inside the outline. Because clickable comes after the clip, its touch feedback is bounded by
    // the same 42.dp rounded shape.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(42.dp)
            )
            .padding(1.dp)
            .clip(RoundedCornerShape(42.dp))
            .background(
                color = if (selected) {
                    // A selected tile gets SelectionColor at half opacity; an unselected one uses
                    // Color.Unspecified, which leaves the background unpainted.
                    SelectionColor.copy(alpha = 0.5f)
                } else {
                    Color.Unspecified
                },
                shape = RoundedCornerShape(42.dp)
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when below is used as an expression over the enum, so every ActivityType needs a
        // branch, and adding a constant means adding its icon here. The icon takes weight 1f, so
        // it fills whatever height the Text leaves. Its tint matches the border and label color,
        // and it has no content description because the label text sits right under it.
        Image(
            painter = painterResource(
                id = when (type) {
                    ActivityType.WALKING -> R.drawable.ico_walking_borderless
                    ActivityType.RUNNING -> R.drawable.ico_running_borderless
                    ActivityType.HIKING -> R.drawable.ico_hiking_borderless
                    ActivityType.CYCLING -> R.drawable.ico_cycling_borderless
                    ActivityType.SKIING -> R.drawable.ico_skiing_borderless
                    ActivityType.SKITOURING -> R.drawable.ico_ski_touring_borderless
                    ActivityType.SNOWBOARDING -> R.drawable.ico_snowboarding_borderless
                    ActivityType.SPLITBOARDING -> R.drawable.ico_splitboarding_borderless
                    ActivityType.ROAD_BIKE -> R.drawable.ico_roadcycling_borderless
                    ActivityType.MTB -> R.drawable.ico_mtb_borderless
                    ActivityType.E_BIKE -> R.drawable.ico_ebike_borderless
                    ActivityType.GRAVEL_BIKE -> R.drawable.ico_gravel_borderless
                    ActivityType.DOWNHILL -> R.drawable.ico_bikedownhill_borderless
                    ActivityType.BOAT -> R.drawable.ico_boat_borderless
                    ActivityType.CANOEING -> R.drawable.ico_paddling_borderless
                    ActivityType.SUP -> R.drawable.ico_sup_borderless
                    ActivityType.KAYAKING -> R.drawable.ico_kayaking_borderless

                }
            ),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.primary),
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Z,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .padding(end = 12.dp)
        )
    }
}

/**
 * Adds [exception] to the suppressed exceptions of this throwable, by reflection on old platforms.
 */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Passing a throwable to its own addSuppressed is rejected by the platform, so a
    // self-reference is skipped silently.
    if (this !== exception) {
        val sdkVersion = m9.a_2.a
        // If the value read is below 19, the method object from l9.a_2.a is invoked reflectively,
        // and nothing happens when that object is null. A null value or any value of 19 or more
        // uses the direct call.
        if (sdkVersion != null && sdkVersion < 19) {
            val addSuppressedMethod: Method? = l9.a_2.a
            addSuppressedMethod?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun Deferred<*>.asListenableFuture(): F0.i {
    return a.a_2.x(androidx.privacysandbox.ads.adservices.java.internal.a_2(this, "Deferred.asListenableFuture"))
}

/**
 * Closes this resource; a failure while closing is attached to [cause] when there is one.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        // With no pending cause, a close failure propagates as the only error.
        if (cause == null) {
            close()
        } else {
            // When a cause is already in flight, a close failure is attached to it instead of
            // replacing it, so the caller still sees the original error.
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressedCompat(closeException)
            }
        }
    }
}

/**
 * Returns a proxy instance implementing the given annotation type with the specified values.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createAnnotationProxy(annotationClass: Class<T>, values: Map<String, Any?>?, methods: List<Method>): T {
    // Both lazies are handed to the invocation handler, so each value is computed at most once per
    // proxy instance, and only if it is requested.
    val hashCode = lazy(Aa.j_2(values, 6))
    val toString = lazy(Aa.l_2(3, annotationClass, values))
    // The proxy implements only annotationClass and uses that class's own loader, so the interface
    // resolves the same way for callers.
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        C9.b_2(annotationClass, values, toString, hashCode, methods)
    ) as T
}

/**
 * Resolves a [ViewModel] of [modelClass] from [viewModelStoreOwner], optionally under [key].
 */
fun <VM : ViewModel> resolveViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    // Provider choice follows a fixed precedence: an explicit factory first, then the owner's
    // default factory, then ViewModelProvider.create. Only the last path does not forward extras.
    val provider = if (factory != null) {
        ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        ViewModelProvider.create(viewModelStoreOwner)
    }
    // A non-null key stores the instance under that key, so two different keys give two separate
    // instances of the same class in one store. Without a key, the provider's class-based default
    // key is used.
    return if (key != null) {
        provider[key, modelClass]
    } else {
        provider[modelClass]
    }
}

/**
 * Returns the application context, carrying over the attribution tag of [context] where supported.
 */
fun attributedApplicationContext(context: Context): Context {
    val applicationContext = context.applicationContext
    // The check runs only on API 30 and above. If I.e_2.b yields a non-null value for the original
    // context, the application context is passed through I.e_2.a with it. Otherwise the plain
    // application context is returned.
    if (Build.VERSION.SDK_INT >= 30) {
        val attributionTag = I.e_2.b(context)
        if (attributionTag != null) {
            return I.e_2.a(applicationContext, attributionTag)
        }
    }
    return applicationContext
}

/**
 * Walks the context wrappers down to the [Application], or returns null when there is none.
 */
fun findApplication(context: Context): Application? {
    // The walk starts from the application context, not from the given context, so an Activity is
    // never the starting point.
    var current: Context? = attributedApplicationContext(context)
    // The loop ends with null once the chain reaches a context that is not a ContextWrapper.
    while (current is ContextWrapper) {
        if (current is Application) {
            return current
        }
        val wrapper: ContextWrapper = current
        current = wrapper.baseContext
        // After each unwrap on API 30 and above, the next base context is passed through I.e_2.a
        // with the value taken from the wrapper it came from.
        if (Build.VERSION.SDK_INT >= 30) {
            val attributionTag = I.e_2.b(wrapper)
            if (attributionTag != null) {
                current = I.e_2.a(current, attributionTag)
            }
        }
    }
    return null
}

/**
 * Returns the platform's emoji consistency set, or an empty set when it is unavailable or malformed.
 */
fun emojiConsistencySet(): Set<*> {
    try {
        // The class is looked up by name, so platforms without it land in the catch and yield an
        // empty set rather than failing.
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.emptySet<Any>()
        val set = result as Set<*>
        // A single element that is not an IntArray empties the whole result. For example, two
        // IntArrays plus one String returns an empty set.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.emptySet<Any>()
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.emptySet<Any>()
    }
}

fun DelegatableNode.requireHostView(): View {
    // The attachment check comes before the lookup below, which reaches the host view through the
    // node.
    if (!node.isAttached) {
        x7.b_2.G("Cannot get View because the Modifier node is not currently attached.")
    }
    return androidx.compose.ui.node.E.a(x7.b_2.y(this)) as View
}

/**
 * Builds a parser for an unsigned number that may be padded with spaces up to [spacePadding] characters.
 */
fun spacePaddedNumberParser(
    minDigits: Int?,
    maxDigits: Int?,
    spacePadding: Int?,
    setter: r_2,
    name: String,
    withMinus: Boolean
): m_2 {
    // When withMinus is set, both bounds grow by one to count the sign. A null maxDigits means no
    // upper bound, represented as Int.MAX_VALUE.
    var minLength = minDigits!! + (if (withMinus) 1 else 0)
    val maxLength = if (maxDigits != null) {
        if (withMinus) maxDigits + 1 else maxDigits
    } else {
        Int.MAX_VALUE
    }
    var padding = spacePadding ?: 0
    // Padding only matters below both the maximum length and the requested width. Without padding,
    // limit is 0, and the early return builds one parser spanning minLength..maxLength.
    val limit = minOf(maxLength, padding)
    if (minLength >= limit) {
        return numberParserOfLength(withMinus, setter, name, minLength, maxLength)
    }
    // Each loop step pairs an exact-length parser with the previous result prefixed by a
    // single-space operation. Example with minDigits 1, maxDigits 3, spacePadding 3: limit is 3,
    // the loop runs for lengths 2 and 3, and neither branch after the loop applies because padding
    // equals maxLength.
    var accumulated = numberParserOfLength(withMinus, setter, name, minLength, minLength)
    while (minLength < limit) {
        minLength++
        val exactLength = numberParserOfLength(withMinus, setter, name, minLength, minLength)
        val spaceThenAccumulated = x7.b_2.i(
            listOf(m_2(listOf(n_2(" ")), emptyList()), accumulated)
        )
        accumulated = m_2(emptyList(), listOf(exactLength, spaceThenAccumulated))
    }
    // Extra width beyond maxLength is prepended as one string. For example, padding 5 with
    // maxLength 3 prepends two spaces.
    if (padding > maxLength) {
        val spaces = " ".repeat(padding - maxLength)
        accumulated = x7.b_2.i(listOf(m_2(listOf(n_2(spaces)), emptyList()), accumulated))
    } else if (padding != maxLength) {
        padding++
        accumulated = m_2(
            emptyList(),
            listOf(numberParserOfLength(withMinus, setter, name, padding, maxLength), accumulated)
        )
    }
    return accumulated
}

/**
 * Builds a parser for a number of [minLength] to [maxLength] characters, counting the optional minus sign.
 */
fun numberParserOfLength(withMinus: Boolean, setter: r_2, name: String, minLength: Int, maxLength: Int): m_2 {
    val minusLength = if (withMinus) 1 else 0
    // At least one character must remain after the sign. With withMinus, maxLength 1 fails this
    // check.
    check(maxLength >= minusLength + 1)
    val operations = buildList {
        if (withMinus) {
            add(n_2("-"))
        }
        // The bounds passed to s_2 exclude the sign, so withMinus with lengths 2..4 hands over
        // 1..3.
        add(h_2(listOf(s_2(minLength - minusLength, maxLength - minusLength, setter, name, withMinus))))
    }
    return m_2(operations, emptyList())
}

fun Throwable.stackTraceString(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    // Flushing moves anything the PrintWriter still holds into the StringWriter before its text is
    // read.
    printWriter.flush()
    return writer.toString()
}

/**
 * Runs [block] undispatched; a timeout of [coroutine] itself is swallowed unless [alwaysRethrow] is set.
 */
fun runUndispatchedOrReturn(
    coroutine: Oa.p,
    alwaysRethrow: Boolean,
    receiver: Oa.p,
    block: (Any?, Any?) -> Any?
): Any? {
    val result: Any? = try {
        // A block that is not a BaseContinuationImpl goes through the osmdroid p.B call instead of
        // being invoked directly.
        if (block !is BaseContinuationImpl) {
            org.osmdroid.tileprovider.modules.p.B(block, receiver, coroutine)
        } else {
            block.invoke(receiver, coroutine)
        }
    } catch (e: DispatchException) {
        // A DispatchException's cause is reported to the coroutine through S and then rethrown
        // unwrapped.
        coroutine.S(kotlinx.coroutines.p(e.cause, false))
        throw e.cause
    } catch (e: Throwable) {
        // Any other throwable is wrapped rather than thrown, so it flows through coroutine.T like
        // a normal result.
        kotlinx.coroutines.p(e, false)
    }
    // If the block suspended, nothing further is done here, and COROUTINE_SUSPENDED goes back to
    // the caller.
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
    val state = coroutine.T(result)
    // A state equal to x_2.e is also reported to the caller as suspended.
    if (state === x_2.e) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
    coroutine.i0()
    if (state is kotlinx.coroutines.p) {
        // Without alwaysRethrow, a TimeoutCancellationException raised for this same coroutine is
        // not rethrown. Instead, the block's own result is returned, or the throwable wrapped in
        // that result is thrown.
        if (!alwaysRethrow) {
            val cause = state.a
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                if (result is kotlinx.coroutines.p) {
                    throw result.a
                }
                return result
            }
        }
        throw state.a
    }
    // For a state that is not a p wrapper, the returned value is whatever x_2.I makes of it.
    return x_2.I(state)
}

fun ParkEntity.toTrailEntity(): Park {
    // An empty parkTrails string skips Gson and yields an empty list. Otherwise the string is read
    // with the type from ParkTrailListToken.
    val items: List<ParkTrail> = if (parkTrails.isEmpty()) {
        emptyList()
    } else {
        Gson().fromJson(parkTrails, ParkTrailListToken().type)
    }
    return Park(id, latitude, longitude, name, items)
}

/**
 * Resolves a [ViewModel] of the given Java class from [viewModelStoreOwner].
 */
@Composable
fun <VM : ViewModel> viewModel(
    javaClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM = resolveViewModel(viewModelStoreOwner, javaClass.kotlin, null, factory, extras)

/**
 * Returns [code] when it lies in 1..15, else 0.
 */
fun knownCodeOrZero(code: Int): Int {
    // Worked examples: 7 returns 7, while 0, 16 and -3 all return 0.
    return when (code) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        6 -> 6
        7 -> 7
        8 -> 8
        9 -> 9
        10 -> 10
        11 -> 11
        12 -> 12
        13 -> 13
        14 -> 14
        15 -> 15
        else -> 0
    }
}

/**
 * Returns the context class loader of the "GmsDynamite" thread, starting that thread when it is missing.
 */
@Synchronized
fun dynamiteClassLoader(): ClassLoader? {
    // A loader found earlier is returned without any thread lookup. A null cache sends every call
    // back through this block.
    if (dynamiteClassLoaderCache == null) {
        var thread = dynamiteLoaderThread
        var loader: ClassLoader? = null
        // Group and thread enumeration happens only until a thread has been stored. After that,
        // later calls only re-read that thread's context class loader.
        if (thread == null) {
            val mainThreadGroup = Looper.getMainLooper().thread.threadGroup
            if (mainThreadGroup != null) {
                // The class object of Void serves as a process-wide lock, so any other code
                // locking it is serialized with this search.
                synchronized(Void::class.java) {
                    try {
                        val groupCount = mainThreadGroup.activeGroupCount()
                        // activeCount values are estimates, so the arrays are sized from them and
                        // only that many entries are scanned.
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainThreadGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            val group = groups[index]!!
                            if ("dynamiteLoader" == group.name) {
                                loaderGroup = group
                                break
                            }
                        }
                        // If no group named "dynamiteLoader" exists under the main thread's group,
                        // one is created there.
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                        }
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (index in 0 until threadCount) {
                            val candidate = threads[index]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        if (thread == null) {
                            // A new thread is created only when the group holds none named
                            // "GmsDynamite". Its context class loader is cleared before it starts.
                            val created = xb.b_2(loaderGroup, "GmsDynamite")
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                    }
                }
            }
            dynamiteLoaderThread = thread
        }
        val loaderThread = thread
        if (loaderThread != null) {
            // The read of the context class loader is done while holding the thread's own monitor.
            synchronized(loaderThread) {
                try {
                    loader = loaderThread.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                }
            }
        }
        dynamiteClassLoaderCache = loader
    }
    return dynamiteClassLoaderCache
}

/**
 * Decoder that maps every element read onto the matching plain read; untyped values are not supported.
 */
abstract class AbstractSerialDecoder : Decoder, CompositeDecoder, BoundaryFinder {

    companion object {
        /**
         * [app.activity.ui.ActivityTypeItem] as the charts screen's compiled lambda calls it: on this
         * class, with its composer.
         */
        @JvmStatic
        fun ActivityTypeItem(selected: Boolean, type: ActivityType, onClick: () -> Unit, modifier: androidx.compose.ui.p?, composer: androidx.compose.runtime.Composer, changed: Int) {
            // A null modifier falls back to the empty Modifier. The value passed on as changed
            // keeps only the lowest bit of the incoming flags.
            val item: @Composable () -> Unit = { app.activity.ui.ActivityTypeItem(selected, type, onClick, modifier as Modifier? ?: Modifier) }
            @Suppress("UNCHECKED_CAST")
            (item as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 0x1)
        }
    }


    /**
     * This and the other plain reads for float, double, boolean, char and string all call
     * decodeValue, which throws unless a subclass overrides it or the read itself.
     */
    override fun decodeFloat(): Float = decodeValue()

    /**
     * Element reads here and below ignore the descriptor and index and just perform the plain
     * read, so values come back in the order they are requested.
     */
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    /**
     * Unlike the other element reads, this one uses the element's own descriptor, which it takes
     * from the parent by index.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeDouble(): Double = decodeValue()

    /**
     * Returning Nothing lets this one method stand in for every primitive read that a subclass
     * does not supply.
     */
    open fun decodeValue(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeChar(): Char = decodeValue()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    /**
     * A null is produced only when decodeNotNullMark returns false. With the default true, the
     * deserializer is always run, and previousValue is ignored.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = if (decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    /**
     * Nested structures are read from this same decoder, so there is no separate state per level.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Because beginStructure opens no new state, there is nothing to close here.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeString(): String = decodeValue()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    // A boundary counts only when another step back from it is possible; -1 means none.
    override fun boundaryBeforeIfPreceded(offset: Int): Int {
        val boundary = stepBack(offset)
        if (boundary == -1) {
            return -1
        }
        // Example: if stepBack(10) returns 6 and stepBack(6) returns -1, the result for 10 is -1.
        return if (stepBack(boundary) == -1) -1 else boundary
    }

    // A boundary counts only when another step forward from it is possible; -1 means none.
    override fun boundaryAfterIfFollowed(offset: Int): Int {
        val boundary = stepForward(offset)
        if (boundary == -1) {
            return -1
        }
        // Example: if stepForward(3) returns 7 and stepForward(7) returns 12, the result for 3 is
        // 7.
        return if (stepForward(boundary) == -1) -1 else boundary
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Always reports a value as present, which is what makes every nullable element read run its
     * deserializer.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    /**
     * Both plain boundary lookups delegate directly, so -1 from a step method passes straight
     * through.
     */
    override fun boundaryAfter(offset: Int): Int = stepForward(offset)

    override fun boundaryBefore(offset: Int): Int = stepBack(offset)

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    abstract override fun decodeShort(): Short

    /**
     * Subclasses return the previous boundary before offset, or -1 when there is none. Both
     * boundaryBefore variants rely on that -1 sentinel.
     */
    abstract fun stepBack(offset: Int): Int

    /**
     * Subclasses return the next boundary after offset, or -1 when there is none. Both
     * boundaryAfter variants test for that -1.
     */
    abstract fun stepForward(offset: Int): Int

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeByte(): Byte
}
