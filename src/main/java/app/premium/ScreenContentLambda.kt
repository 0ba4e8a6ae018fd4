/*
 * Maps one two-argument function type onto twenty-nine behaviours plus a fallback, chosen by the
 * index fixed at construction: a lifecycle callback, a billing fragment step, three folds over
 * coroutine context elements, two state-saving steps, a boolean selector and many small Compose
 * bodies. Each call casts both arguments to the types its branch expects, so the caller must pair
 * the index with matching arguments or get a ClassCastException. The Compose branches share one
 * guard on the low two bits of $changed and then either call O() or emit text, a c0_2.b call, or a
 * laid-out node. The fold branches 2, 3 and 4 receive their running result as the first argument
 * and return the next one, so the caller feeds each return value back in.
 */
package app.premium

import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.q_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.j_2 as Composer
import androidx.compose.runtime.n_2 as ComposerImpl
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator
import com.quanoria.android.apps.webcam.coredesignsystem.R as WebcamResources
import com.kizitonwose.calendar.core.CalendarMonth
import com.testtracker.coreui.R
import kotlin.coroutines.CoroutineContext
import org.osmdroid.tileprovider.modules.b_2

/**
 * switchIndex never changes after construction, so one instance always runs the same branch;
 * values 0 to 28 pick a branch and any other value, negative ones included, falls through to the
 * else branch.
 */
class ScreenContentLambda(val switchIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Branches that only act return Unit; branches 2 to 6 and 9 return a computed value that the
     * caller consumes.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Base modifier read on every call, whatever the branch; only the layout branches 15, 16,
        // 19 and 23 build on it.
        val modifier = androidx.compose.ui.m_2.a
        return when (switchIndex) {
            0 -> {
                val `this$DisposableEffect` = first as LifecycleOwner
                val event = second as Lifecycle.Event
                // Only ON_RESUME reaches a.a_2.A; ON_CREATE, ON_START, ON_PAUSE and every other
                // event fall through to Unit, and each new resume repeats the call with the same
                // fixed screen name.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> a.a_2.A(k4.a_2.c, "TrackerAndroid_Screen_Premium")
                    else -> Unit
                }
                Unit
            }
            1 -> {
                val `$this$FragmentContainer` = first as androidx.fragment.app.a_2
                val `containerId` = second as Int
                // Throws IllegalArgumentException when the billing library is not set up, before
                // any fragment work.
                requireNotNull(LinearInterpolator.billingInstance)
                // A new BillingFragment is built on every call and handed to h with the container
                // id, null and 1; this runs only after the requireNotNull check above has passed.
                `$this$FragmentContainer`.h(`containerId`, BillingFragment(), null, 1)
                Unit
            }
            2 -> {
                // Counts Oa.t_2 elements; a zero start count yields the element itself
                val `set` = second as CoroutineContext.Element
                if (`set` is Oa.t_2) {
                    // as? Int turns a non-Int accumulator into null, which is then treated as 1.
                    // Starting from 0, the first Oa.t_2 match returns the element itself, the
                    // second sees that element, reads it as 1 and returns 2, and the third returns
                    // 3. A null start gives 2 on the first match. Elements of any other type pass
                    // the accumulator through unchanged.
                    val count = first as? Int
                    if ((count ?: 1) == 0) `set` else (count ?: 1) + 1
                } else {
                    first
                }
            }
            3 -> {
                // Keeps the first Oa.t_2 element found
                val found = first as Oa.t_2?
                val `set` = second as CoroutineContext.Element
                // Once found is non-null it is returned for every later element, so when elements
                // X and then Y both match, the fold ends with X.
                found ?: if (`set` is Oa.t_2) `set` else null
            }
            4 -> {
                // Stores the updated value and the element at the next slot of the state
                val `m` = first as Oa.w_2
                val `set` = second as CoroutineContext.Element
                if (`set` is Oa.t_2) {
                    // The value comes from the element's c applied to m.a; elements that are not
                    // Oa.t_2 leave m untouched.
                    val value = `set`.c(`m`.a)
                    // index is read once so that b and c get the same slot even though d moves in
                    // between. With d = 2 the value goes to b[2], d becomes 3 and the element goes
                    // to c[2]. When d has already reached the length of b or c, the write throws
                    // ArrayIndexOutOfBoundsException.
                    val index = `m`.d
                    `m`.b[index] = value
                    `m`.d = index + 1
                    `m`.c[index] = `set`
                }
                // The same m object is returned, so every step of the fold mutates one shared
                // state.
                `m`
            }
            5 -> {
                val `$this$listSaver` = first as androidx.compose.runtime.saveable.l_2
                val `it` = second as P8.m_2
                val listState = `it`.g
                // Seven entries are packed in a fixed order: f(), the values of b, the yearMonth
                // of e, c and d, then two values read from the list state. Reading e's value as
                // CalendarMonth throws if it holds any other type. Whatever reads this list back
                // relies on these positions, so reordering the entries changes what each slot
                // means.
                b_2.B(
                    arrayOf<Any?>(
                        `it`.f(),
                        `it`.b.value,
                        (`it`.e.value as CalendarMonth).yearMonth,
                        `it`.c.value,
                        `it`.d.value,
                        listState.d.b.h(),
                        listState.d.c.h()
                    )
                )
            }
            6 -> {
                val `Saver` = first as androidx.compose.runtime.saveable.l_2
                val `state` = second as y1.w_2
                // The saved form is exactly what state.c() returns, with no change.
                `state`.c()
            }
            7 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                // The guard masks $changed with 3. For $changed = 6 the masked value is 2, so the
                // result rests on B(), and a true B() means only O() runs. For $changed = 1 the
                // masked value is 1, so content is emitted without consulting B(). Every Compose
                // branch below uses this same test.
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // The value passed after $composer differs between these c0_2.b calls: 48
                    // here, 54 in branches 26, 28 and the else branch, 6 in branch 27.
                    c0_2.b(o5.b_2.m, null, null, 0L, `$composer`, 48, 12)
                }
                Unit
            }
            8 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                // Both paths emit nothing, so the guard only decides whether O() is called.
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                }
                Unit
            }
            9 -> {
                val subscriptionPlanTab = first as Boolean
                val `subscription` = second as Q3.d_2
                // true selects e and false selects f, and nothing else is read from the
                // subscription.
                if (subscriptionPlanTab) `subscription`.e else `subscription`.f
            }
            10 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                }
                Unit
            }
            11 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // The text is resolved from the resource id through b_2.R on each emission
                    // rather than being held in a field.
                    R0_2.b(
                        b_2.R(`$composer`, R.string.select_import_format), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                Unit
            }
            12 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        b_2.R(`$composer`, R.string.sos_rescue_phone_number), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                Unit
            }
            13 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        b_2.R(`$composer`, R.string.download), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                Unit
            }
            14 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // A literal string is passed instead of a resolved resource, and the value
                    // after $composer is 6 rather than the 0 used by the resource-text branches.
                    R0_2.b(
                        "Mapbox Maps SDK for Android", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 6, 0, 131070
                    )
                }
                Unit
            }
            15 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // The 16f value goes to foundation layout i.g and, together with the b_2.m0
                    // alignment, into the Q_2.a measure policy; the modifier is V_2.e over the
                    // base with 1.0f.
                    val horizontalArrangement = androidx.compose.foundation.layout.i.g(16f)
                    val `centerVertically` = androidx.compose.ui.b_2.m0
                    val rowModifier = V_2.e(modifier, 1.0f)
                    val measurePolicy = Q_2.a(horizontalArrangement, `centerVertically`, `$composer`, 54)
                    val composerImpl = `$composer` as ComposerImpl
                    // P is captured before Z() so it can be compared with K() further down.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(`$composer`, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    // When O is true a node is built through l(nodeFactory); otherwise i0() is
                    // called instead. The setters below run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The measure policy, local map and modifier are each applied with d_2.Y
                    // against their own g_2 target; the key-hash step between them is the only
                    // conditional one.
                    androidx.compose.runtime.d_2.Y(`$composer`, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(`$composer`, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    // The hash setter runs when O is true or when K() differs from the captured P,
                    // so a pass where the two still match skips it.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, materializedModifier, androidx.compose.ui.node.g_2.c)
                    // This text call sits between Z() and p(true), so it is emitted inside the
                    // node; its style is field f of the d1_2 read through f1_2.a, and k_2.Z is
                    // passed in the font slot.
                    R0_2.b(
                        b_2.R(`$composer`, R.string.gps_details), null, 0L, 0L,
                        null, androidx.compose.ui.text.font.k_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(f1_2.a) as d1_2).f,
                        `$composer`, 196608, 0, 65502
                    )
                    // p(true) pairs with the Z() above; an early return or exception between them
                    // would leave that pair unbalanced.
                    composerImpl.p(true)
                }
                Unit
            }
            16 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // Same node sequence as branch 15; only the text resource differs.
                    val horizontalArrangement = androidx.compose.foundation.layout.i.g(16f)
                    val `centerVertically` = androidx.compose.ui.b_2.m0
                    val rowModifier = V_2.e(modifier, 1.0f)
                    val measurePolicy = Q_2.a(horizontalArrangement, `centerVertically`, `$composer`, 54)
                    val composerImpl = `$composer` as ComposerImpl
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(`$composer`, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(`$composer`, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, materializedModifier, androidx.compose.ui.node.g_2.c)
                    R0_2.b(
                        b_2.R(`$composer`, R.string.sos), null, 0L, 0L,
                        null, androidx.compose.ui.text.font.k_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(f1_2.a) as d1_2).f,
                        `$composer`, 196608, 0, 65502
                    )
                    composerImpl.p(true)
                }
                Unit
            }
            17 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // The style is field k of the d1_2 read through f1_2.a, whereas branches 15
                    // and 16 use field f.
                    R0_2.b(
                        b_2.R(`$composer`, R.string.name), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((`$composer` as ComposerImpl).k(f1_2.a) as d1_2).k,
                        `$composer`, 0, 0, 65534
                    )
                }
                Unit
            }
            18 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        b_2.R(`$composer`, R.string.type_name_of_your_trip), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((`$composer` as ComposerImpl).k(f1_2.a) as d1_2).k,
                        `$composer`, 0, 0, 65534
                    )
                }
                Unit
            }
            19 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // The base modifier first gets V_2.e with 1.0f and then c_2.m with 24f; the
                    // arrangement passes 32f with b_2.p0 to i.i.
                    val rowModifier = androidx.compose.foundation.layout.c_2.m(V_2.e(modifier, 1.0f), 24f)
                    val measurePolicy = Q_2.a(
                        androidx.compose.foundation.layout.i.i(32f, androidx.compose.ui.b_2.p0),
                        androidx.compose.ui.b_2.m0, `$composer`, 54
                    )
                    val composerImpl = `$composer` as ComposerImpl
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(`$composer`, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(`$composer`, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, materializedModifier, androidx.compose.ui.node.g_2.c)
                    // r0_2.a is emitted before the text, so within the node it comes first and the
                    // scanning text second.
                    r0_2.a(0.0f, 0, 0, 31, 0L, 0L, `$composer`, null)
                    R0_2.b(
                        b_2.R(`$composer`, R.string.scanning_devices), null, 0L, 0L,
                        null, androidx.compose.ui.text.font.k_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(f1_2.a) as d1_2).k,
                        `$composer`, 196608, 0, 65502
                    )
                    composerImpl.p(true)
                }
                Unit
            }
            20 -> {
                val `$this$setList` = first as T8.d_2
                val `it` = second as C8.a_2
                // Only a.g() on the receiver runs; the cast of the second argument still throws
                // ClassCastException when something other than C8.a_2 is passed.
                `$this$setList`.a.g()
                Unit
            }
            21 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        b_2.R(`$composer`, R.string.premium), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                Unit
            }
            22 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        b_2.R(`$composer`, R.string.unlock_this_feature_buy), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 0, 0, 131070
                    )
                }
                Unit
            }
            23 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    val alignment = androidx.compose.ui.b_2.P
                    val sizeModifier = V_2.n(modifier, 100f)
                    // The colour local s_2.a is read twice: field n gives the colour passed to
                    // foundation d_2.f and field o gives the colour passed to r0_2.a inside the
                    // node.
                    val colorSchemeLocal = s_2.a
                    val composerImpl = `$composer` as ComposerImpl
                    // The modifier chain is V_2.n with 100f, then d_2.f with the colour and
                    // Y.e_2.b(8.dp); the box policy comes from m_2.e with b_2.P and false.
                    val boxModifier = androidx.compose.foundation.d_2.f(
                        sizeModifier, (composerImpl.k(colorSchemeLocal) as q_2).n, Y.e_2.b(8.dp)
                    )
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(alignment, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(`$composer`, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(`$composer`, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(`$composer`, materializedModifier, androidx.compose.ui.node.g_2.c)
                    // This is the only child inside the node; 29 is passed here where branch 19
                    // passes 31, and the colour slot holds q_2.o instead of 0L.
                    r0_2.a(0.0f, 0, 0, 29, (composerImpl.k(colorSchemeLocal) as q_2).o, 0L, `$composer`, null)
                    composerImpl.p(true)
                }
                Unit
            }
            24 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    R0_2.b(
                        "", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 6, 0, 131070
                    )
                }
                Unit
            }
            25 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                // Same empty body as branches 8 and 10.
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                }
                Unit
            }
            26 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // Same call and arguments as the else branch.
                    c0_2.b(o5.b_2.d, null, null, 0L, `$composer`, 54, 12)
                }
                Unit
            }
            27 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    c0_2.b(
                        o5.b_2.g, b_2.R(`$composer`, WebcamResources.string.clear_search),
                        null, 0L, `$composer`, 6, 12
                    )
                }
                Unit
            }
            28 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    // Uses o5.b_2.f with a literal string in the second slot and 54 after
                    // $composer.
                    c0_2.b(o5.b_2.f, "", null, 0L, `$composer`, 54, 12)
                }
                Unit
            }
            else -> {
                // Any index outside 0 to 28 lands here and emits the same c0_2.b call as branch
                // 26.
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).B()) {
                    `$composer`.O()
                } else {
                    c0_2.b(o5.b_2.d, null, null, 0L, `$composer`, 54, 12)
                }
                Unit
            }
        }
    }
}
