/*
 * Packs many unrelated two-argument lambdas into one class, and the constructor's kind picks which
 * body invoke runs. Each branch casts its untyped arguments to the types it expects, so passing
 * other types throws ClassCastException. Most composable kinds either draw something (an icon, a
 * text from a string resource, a layout element from c_2 or a premium background) or otherwise
 * call O() on the composer. Other kinds build a CameraProperty or a pair from saved map state,
 * change a marker's drawable or j value, or pass point lists to a holder's b.j(). The rest fold
 * coroutine contexts: joining elements into a string, merging contexts, or counting elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.c0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.saveable.l_2
import androidx.compose.ui.m_2
import com.testtracker.coreui.R
import com.evritec.osmandcompose.CameraProperty
import com.evritec.osmandcompose.H_2
import com.evritec.osmandcompose.L_2
import com.evritec.osmandcompose.b_2
import com.evritec.osmandcompose.u_2
import com.evritec.osmandcompose.v_2
import icons.AppIcons
import app.premium.PremiumScreens
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/**
 * kind is fixed for each instance, so one instance always runs the same branch on every call.
 */
class ComponentLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any kind outside 0 to 27, negative ones included, falls through to the else branch.
        return when (kind) {
            0 -> {
                // The Pair destructuring casts both arguments first, so arg2 must be an Int.
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                // Drawing is skipped only when the low two bits of changed equal 2 and B() returns
                // true. For example, changed = 6 gives 6 and 3 = 2, so B() decides, while changed
                // = 1 gives 1 and draws without calling B().
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.primary, null, null, 0L, composer, 54, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            // Identical to kind 0, and kind 3 is identical as well.
            1 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.primary, null, null, 0L, composer, 54, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            2 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.secondary, null, null, 0L, composer, 54, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            3 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.primary, null, null, 0L, composer, 54, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            4 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c_2.c(composer, m_2.a)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            // Differs from kind 2 only in passing 6 instead of 54 as the first of the two trailing
            // Int arguments, and kinds 6 and 7 are identical to this one.
            5 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.secondary, null, null, 0L, composer, 6, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            6 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.secondary, null, null, 0L, composer, 6, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            7 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    c0_2.b(AppIcons.secondary, null, null, 0L, composer, 6, 12)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            8 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    // The text is resolved from the string resource through the composer, and
                    // every other optional argument is left as null, zero or false; kinds 9 to 11
                    // differ only in the resource.
                    R0_2.b(
                        org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.write_your_fuel_notes),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            9 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    R0_2.b(
                        org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.write_your_notes),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            10 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    R0_2.b(
                        org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.ip_address),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            11 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    R0_2.b(
                        org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.port),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            12 -> {
                val (saverScope, state) = arg1 as l_2 to arg2 as b_2
                val point = state.e?.let {
                    GeoPoint(it.mapCenter.latitude, it.mapCenter.longitude)
                } ?: (state.a.value as GeoPoint)
                CameraProperty(
                    point,
                    state.e?.zoomLevelDouble ?: (state.b.value as Number).toDouble(),
                    (state.c.value as Number).toLong(),
                    (state.d.value as BoundingBox)
                )
            }

            13 -> {
                val (mapOverlayState, drawable) = arg1 as u_2 to arg2 as Drawable?
                val marker = mapOverlayState.c
                // A null drawable calls j() on the marker instead of assigning, so d keeps its old
                // value in that case.
                if (drawable == null) marker.j() else marker.d = drawable
                Unit
            }

            14 -> {
                val (mapOverlayState, isVisible) = arg1 as u_2 to (arg2 as Boolean)
                val marker = mapOverlayState.c
                // Only two values are ever written: 1f for visible and 0f for hidden.
                if (isVisible) marker.j = 1f else marker.j = 0f
                Unit
            }

            15 -> {
                val (saverScope, state) = arg1 as l_2 to arg2 as v_2
                (state.a.value as GeoPoint) to state.b.h()
            }

            16 -> {
                // Only casts the arguments, so the branch fails on a non-Paint value and otherwise
                // returns Unit; kind 18 is the same.
                arg1 as Paint
                arg2 as Paint
                Unit
            }

            17 -> {
                val (markerInfo, points) = arg1 as H_2 to arg2 as List<*>
                // The list cast is unchecked, so elements that are not GeoPoint values pass here
                // and fail only where they are later read; kind 19 is the same, and kind 20 is the
                // same for an L_2.
                markerInfo.b.j(points as List<GeoPoint>?)
                Unit
            }

            18 -> {
                arg1 as Paint
                arg2 as Paint
                Unit
            }

            19 -> {
                val (state, points) = arg1 as H_2 to arg2 as List<*>
                state.b.j(points as List<GeoPoint>?)
                Unit
            }

            20 -> {
                val (state, points) = arg1 as L_2 to arg2 as List<*>
                state.b.j(points as List<GeoPoint>?)
                Unit
            }

            21 -> {
                val (acc, element) = arg1 as String to arg2 as CoroutineContext.Element
                // Adds no leading separator. For example, folding A and then B from an empty
                // string gives "A" and then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            22 -> {
                val (context, element) = arg1 as CoroutineContext to arg2 as CoroutineContext.Element
                // Drops any element with the same key, so the new element replaces it rather than
                // appearing twice.
                val fold = context.minusKey(element.key)
                // If nothing else remains, the element alone is the result.
                if (fold == EmptyCoroutineContext) element
                else {
                    // Keep the continuation interceptor last in the combined context
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = fold[interceptorKey]
                    if (interceptor == null) CombinedContext(fold, element)
                    else {
                        val left = fold.minusKey(interceptorKey)
                        // For example, if fold holds only an interceptor, the result is (element,
                        // interceptor); if it holds a job and an interceptor, left is the job and
                        // the result is ((job, element), interceptor).
                        if (left == EmptyCoroutineContext) CombinedContext(
                            element,
                            interceptor
                        )
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }

            23 -> {
                val (composer, changed) = arg1 as j_2 to (arg2 as Int)
                if ((changed and 0x3) != 2 || !(composer as n_2).B()) {
                    PremiumScreens.PremiumBackground(null, composer, 0)
                } else {
                    (composer as n_2).O()
                }
                Unit
            }

            24 -> {
                val flag = arg1 as Boolean
                arg2 as CoroutineContext.Element
                // Returns the Boolean unchanged and ignores the element apart from its type cast.
                flag
            }
            // Kind 26 repeats this merge exactly.
            25 -> (arg1 as CoroutineContext).plus(arg2 as CoroutineContext.Element)
            26 -> (arg1 as CoroutineContext).plus(arg2 as CoroutineContext.Element)
            // Uses ==, so this is equals() with null handled, not a reference check.
            27 -> arg1 == arg2
            else -> {
                // Counts elements: each call adds 1 to the Int accumulator, so folding three
                // elements from 0 gives 3.
                arg2 as CoroutineContext.Element
                ((arg1 as Int) + 1)
            }
        }
    }
}
