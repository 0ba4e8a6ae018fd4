/*
 * Implements one three-argument function object whose behavior is set by the integer kind fixed at
 * construction, with up to three captured values held in capturedFirst, capturedSecond and
 * capturedThird. invoke switches on kind, casts its arguments and the captures to the types that
 * branch expects, and every branch returns kotlin.Unit. Kinds 0, 1, 2, 3, 5 and 7 share one shape:
 * they derive a flags value from the third argument, build a modifier from capturedSecond and the
 * padding argument, emit a node through the composer argument and hand a ScreenLambda or
 * ScreenRenderer built from the other captures to ContentWrapper.wrap. The fallback kind does the
 * same with a painted background and WebPanelScreen, kind 4 builds a cached ActionRunnable for
 * androidx.compose.material3.e_2.f, kind 6 emits a formatted radius text, and kind 8 passes a held
 * channel element to UndeliveredElementCaller.
 */
package com.quanoria.android.apps.activitydetailscharts

import app.ui.screens.ScreenRenderer as ScreenLambda
import app.ui.screens.ScreenLambda as ScreenRenderer
import app.ui.screens.DisplayUnits
import app.ui.screens.DisplayFormatter
import app.navigation3.ParameterizedInvoker
import app.navigation3.RouteNavigationLambda
import app.callbacks.ActionRunnable
import content.ContentWrapper
import radius.RadiusState
import strings.StringConcat
import channelsupport.UndeliveredElementCaller
import resources.PainterResources

import androidx.compose.foundation.layout.J_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p

import com.quanoria.android.apps.activitydetailssegments.SegmentsState
import com.quanoria.android.apps.offlinemaps.OfflineMapsState
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableLambdasSecondary
import com.quanoria.android.barometer.datasource.DatasourceCallback
import com.testtracker.coreui.R

import kotlin.coroutines.CoroutineContext

/** Several merged lambda bodies; [kind] selects which one [invoke] runs. */
class PaddedScreenContent : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch of invoke; the constructor taking DisplayUnits fixes it at 6, the other
     * takes it from the caller, and any value outside 0 to 8 runs the final else branch.
     */
    @JvmField
    val kind: Int
    /**
     * The captures have no fixed type; each branch of invoke casts them to what it needs, so a
     * value of the wrong type for the chosen kind fails with ClassCastException only when invoke
     * runs, never at construction.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?

    @Suppress("UNCHECKED_CAST")
    constructor(
        displayUnits: DisplayUnits,
        unit: Unit,
        radiusState: RadiusState,
    ) {
        // These three types fit kind 6: that branch reads capturedFirst as a DisplayFormatter,
        // capturedSecond as Unit and capturedThird as RadiusState, so the DisplayUnits passed here
        // must also be a DisplayFormatter for its cast to succeed.
        kind = 6
        capturedFirst = displayUnits
        capturedSecond = unit
        capturedThird = radiusState
    }

    /**
     * Parameters arrive as second, kind, third, first rather than in field order, so callers must
     * pass captures in that sequence; for kind 3, for example, second must be a p, third a String
     * and first a no-argument function.
     */
    constructor(second: Any?, kind: Int, third: Any?, first: Any?) {
        this.kind = kind
        capturedSecond = second
        capturedThird = third
        capturedFirst = first
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        // Every branch casts a, b and c before use, so arguments of other types throw
        // ClassCastException. Returns are written as kotlin.Unit because the imported
        // tracker-model Unit shadows the plain name throughout this file.
        when (kind) {
            0 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                // Bits 0x6 of the incoming flags describe the first argument; when both are clear,
                // composer.f(paddingValues) fills them in, 0x4 for true and 0x2 for false. For
                // example, indexFlags 0 with f returning false gives flags 2.
                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                // The body is replaced by composer.O() only when flags masked by 0x13 equals
                // exactly 0x12 and composer.B() returns true. With flags 2 the masked value is 2,
                // so the body runs whatever B() says; with indexFlags 0x10 and f false, flags
                // becomes 0x12 and the outcome depends on B().
                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    // The bottom padding goes into the second float position of c_2.q applied to
                    // capturedSecond, then d0_2.a applies the full padding and V_2.c is chained
                    // with j; capturedSecond must therefore be a p.
                    val modifier3 = androidx.compose.foundation.layout.c_2.q((capturedSecond as p), 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    // This Z() is paired with the single composer.p(true) after
                    // ContentWrapper.wrap; each padded branch keeps one such pair per node it
                    // emits, and the fallback branch has two.
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    // c_2.u runs only when composer.O is true or composer.K() differs from the
                    // composer.P value read before the node was started; the d_2.Y calls around it
                    // each pair one computed value with its own g_2 key.
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    // Kind 0 expects capturedThird to be a ChartsViewState and capturedFirst a
                    // DisplayUnits; the third capture precedes the first in the ScreenLambda
                    // arguments, after selector 5.
                    val lambdas = (capturedThird as ChartsViewState)
                    val displayUnits = (capturedFirst as DisplayUnits)

                    // ScreenLambda in this file names app.ui.screens.ScreenRenderer and
                    // ScreenRenderer names app.ui.screens.ScreenLambda, because the two imports
                    // swap their aliases; the integer key given to f_2.b differs in each branch.
                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(1858559637, ScreenLambda(5, lambdas, displayUnits), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Same flag test, modifier and node steps as kind 0; only the captured types, the
            // selector and the f_2.b key differ.
            1 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    val modifier3 = androidx.compose.foundation.layout.c_2.q((capturedSecond as p), 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    // capturedFirst must be a ParameterizedInvoker and capturedThird a
                    // SegmentsState; as in kind 0 the third capture comes first in the
                    // ScreenLambda arguments, after selector 10.
                    val navCallback = capturedFirst as ParameterizedInvoker
                    val segmentsState = capturedThird as SegmentsState

                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(234558407, ScreenLambda(10, segmentsState, navCallback), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Matches kind 1 except that capturedThird is an OfflineMapsState, capturedFirst may
            // be any one-argument function, and the selector is 12.
            2 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    val modifier3 = androidx.compose.foundation.layout.c_2.q((capturedSecond as p), 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    val screenState = capturedThird as OfflineMapsState
                    val navCallback = capturedFirst as Function1<*, *>

                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(-1826618261, ScreenLambda(12, screenState, navCallback), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Unlike the other padded branches, kind 3 keeps the captured modifier in
            // hackedModifier so that the same p both shapes the outer node and is handed to the
            // inner ScreenRenderer.
            3 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    val hackedModifier = capturedSecond as p

                    val targetModifier = androidx.compose.foundation.layout.c_2.q(hackedModifier, 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(targetModifier, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    // capturedThird must be a non-null String and capturedFirst a no-argument
                    // function returning kotlin.Unit; a null third capture fails the non-nullable
                    // cast.
                    val routeKey = capturedThird as String
                    val backClick = capturedFirst as () -> kotlin.Unit
                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(-637966949, ScreenRenderer(hackedModifier, routeKey, backClick), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Kind 4 takes different arguments: a is cast to androidx.compose.animation.o but
            // never read, and c is only checked to be an Int.
            4 -> {
                val hackedModifier = a as androidx.compose.animation.o
                val composer = b as n_2
                c as Int

                val backClick = (capturedSecond as Function0<*>)
                val localFocus = (capturedThird as androidx.compose.ui.focus.g_2)

                // Boolean or does not short-circuit, so both composer.f(backClick) and
                // composer.h(localFocus) are called on every pass, even when the first returns
                // true.
                val isLocked = composer.f(backClick) or composer.h(localFocus)
                var passwordState = composer.K()

                // A new ActionRunnable with selector 5 over backClick, the captured focus value
                // and localFocus is built and passed to composer.f0 only when isLocked is true or
                // composer.K() returned the i.a object; otherwise the object from K() is reused
                // and must itself be a no-argument function for the cast below.
                if (isLocked || passwordState === androidx.compose.runtime.i.a) {
                    val unlocker = (capturedFirst as androidx.compose.ui.focus.p)
                    passwordState = ActionRunnable(backClick, 5, unlocker, localFocus)
                    composer.f0(passwordState)
                }

                // The cached callback is the first argument and
                // ComposableLambdasSecondary.iconContent the sixth; the remaining arguments and
                // the two trailing integers are passed unchanged on every call.
                androidx.compose.material3.e_2.f(
                    passwordState as () -> kotlin.Unit,
                    null,
                    false,
                    null,
                    null,
                    ComposableLambdasSecondary.iconContent,
                    composer,
                    196608,
                    30
                )
                return kotlin.Unit
            }

            // Same steps as kind 0, with capturedFirst a RouteNavigationLambda, capturedThird any
            // List and ScreenLambda selector 15.
            5 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    val modifier3 = androidx.compose.foundation.layout.c_2.q((capturedSecond as p), 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    val navCallback = capturedFirst as RouteNavigationLambda
                    val overviewState = capturedThird as List<*>

                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(902085266, ScreenLambda(15, overviewState, navCallback), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Kind 6 uses a different test: it falls to composer.O() only when indexFlags masked
            // by 0x11 equals 0x10 and composer.B() is true, and it never reads parentRow. For
            // indexFlags 0x10 the result depends on B(); for 0 or 0x11 the text is always emitted.
            6 -> {
                val parentRow = a as T_2
                val composer = b as n_2
                val indexFlags = c as Int

                if ((indexFlags and 0x11) != 0x10 || !composer.B()) {
                    // The label comes from R.string.radius through the composer; the value is the
                    // captured formatter applied to the captured Unit and the radius in meters,
                    // with null as its third argument.
                    val radiusLabel = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.radius)
                    val distanceMeters = (capturedThird as RadiusState).radius
                    // The parts are joined as label, colon and space, then value; if the label
                    // resolved to Radius and format returned 2 km, the text would read Radius: 2
                    // km.
                    val formattedText = StringConcat.concat(
                        radiusLabel,
                        ": ",
                        (capturedFirst as DisplayFormatter).format(capturedSecond as Unit, distanceMeters.meters, null)
                    )

                    // The style is the i property of the d1_2 value composer.k returns for f1_2.a,
                    // combined with the k_2.Z font weight and a c_2.o modifier on m_2.a.
                    val typography = f1_2.a
                    val textStyle = (composer.k(typography) as d1_2).i
                    val fontWeight = androidx.compose.ui.text.font.k_2.Z

                    // Unlike the padded branches, kind 6 starts no node of its own and has no Z()
                    // and p(true) pair; this R0_2.b call is its only output.
                    R0_2.b(
                        formattedText,
                        androidx.compose.foundation.layout.c_2.o(androidx.compose.ui.m_2.a, 0f, 6f, 1),
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        196656,
                        0,
                        64988
                    )
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            // Same steps as kind 0, with capturedThird any List, capturedFirst any one-argument
            // function and ScreenLambda selector 17.
            7 -> {
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val bottomPadding = paddingValues.d()
                    val modifier3 = androidx.compose.foundation.layout.c_2.q((capturedSecond as p), 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(V_2.c)

                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, modifier4)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    val streamsState = (capturedThird as List<*>)
                    val navCallback = capturedFirst as Function1<*, *>

                    ContentWrapper.wrap(6, composer, androidx.compose.runtime.internal.f_2.b(618367283, ScreenLambda(17, streamsState, navCallback), composer), null)

                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }

            8 -> {
                // Kind 8 never reads b and only casts a and c, so a must be a Throwable or null
                // and c a CoroutineContext or null; neither is used after the cast.
                val interruptException = a as Throwable?
                val context = c as CoroutineContext?

                // The channel's sentinel marks that no element is held
                if (capturedSecond !== kotlinx.coroutines.channels.c_2.l) {
                    // The test above compares identity, so only the exact c_2.l object counts; any
                    // other held object is passed with the H field of capturedThird cast to
                    // channels.b_2 and the c field of capturedFirst cast to selects.d_2.
                    UndeliveredElementCaller.call(
                        (capturedThird as kotlinx.coroutines.channels.b_2).H,
                        capturedSecond,
                        (capturedFirst as kotlinx.coroutines.selects.d_2).c
                    )
                }
                return kotlin.Unit
            }

            else -> {
                // The fallback runs for kind 9 and any value outside 0 to 8. It nests two nodes:
                // the outer takes capturedSecond directly as its modifier and holds the premium_bg
                // painter drawn with V_2.c and layout.f_2.g, and the inner carries the padding
                // modifier.
                val paddingValues = a as J_2
                val composer = b as n_2
                val indexFlags = c as Int

                var flags = indexFlags
                if ((indexFlags and 0x6) == 0) {
                    flags = flags or (if (composer.f(paddingValues)) 0x4 else 0x2)
                }

                if ((flags and 0x13) != 0x12 || !composer.B()) {
                    val density = androidx.compose.ui.b_2.c
                    val measurePolicy = m_2.e(density, false)
                    val localDensity = composer.P
                    val currentFocusDirection = composer.m()
                    val longPressFocusBounds = androidx.compose.ui.a_2.d(composer, capturedSecond as p)
                    val stackTraceElement = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection, androidx.compose.ui.node.g_2.e)
                    val os = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != localDensity) {
                        androidx.compose.animation.c_2.u(localDensity, composer, localDensity, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds, androidx.compose.ui.node.g_2.c)

                    val backgroundPainter = PainterResources.painter(R.drawable.premium_bg, 0, composer)
                    val contentScale = androidx.compose.ui.layout.f_2.g
                    val companion = androidx.compose.ui.m_2.a
                    val fillElement = V_2.c
                    androidx.compose.foundation.d_2.c(backgroundPainter, null, fillElement, null, contentScale, 0f, null, composer, 25008, 104)

                    // The inner modifier starts from m_2.a rather than capturedSecond, so the
                    // captured modifier shapes only the outer node; the bottom-padding and
                    // full-padding steps match the other padded branches.
                    val bottomPadding = paddingValues.d()
                    val modifier3 = androidx.compose.foundation.layout.c_2.q(companion, 0f, bottomPadding, 0f, 0f, 13)
                    @Suppress("DEPRECATION")
                    val modifier4 = d0_2.a(modifier3, paddingValues).j(fillElement)

                    // The inner node reuses density and the g_2.b and g_2.i values from the outer
                    // node but reads composer.P, composer.m() and a_2.d afresh, since these are
                    // taken after the outer node has started.
                    val measurePolicy2 = m_2.e(density, false)
                    val localDensity2 = composer.P
                    val currentFocusDirection2 = composer.m()
                    val longPressFocusBounds2 = androidx.compose.ui.a_2.d(composer, modifier4)
                    composer.Z()
                    if (composer.O) {
                        composer.l(stackTraceElement)
                    } else {
                        composer.i0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, measurePolicy2, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, currentFocusDirection2, androidx.compose.ui.node.g_2.e)
                    if (composer.O || composer.K() != localDensity2) {
                        androidx.compose.animation.c_2.u(localDensity2, composer, localDensity2, os)
                    }
                    androidx.compose.runtime.d_2.Y(composer, longPressFocusBounds2, androidx.compose.ui.node.g_2.c)

                    // Both callbacks follow the kind 4 pattern: a DatasourceCallback is rebuilt
                    // and passed to composer.f0 only when composer.f returns true for the captured
                    // function or composer.K() returns i.a, and otherwise the earlier object is
                    // reused. Selector 12 wraps capturedThird and selector 13 wraps capturedFirst.
                    val navSettings = (capturedThird as Function0<*>)
                    val settingsLambda = composer.f(navSettings)
                    var flipState = composer.K()
                    val emptySlot = androidx.compose.runtime.i.a

                    if (settingsLambda || flipState === emptySlot) {
                        flipState = DatasourceCallback(12, navSettings)
                        composer.f0(flipState)
                    }
                    val settingsCallback = flipState as () -> kotlin.Unit

                    val closeWebAction = capturedFirst as Function0<*>
                    val webPanelCloser = composer.f(closeWebAction)
                    var dismissState = composer.K()

                    if (webPanelCloser || dismissState === emptySlot) {
                        dismissState = DatasourceCallback(13, closeWebAction)
                        composer.f0(dismissState)
                    }

                    // WebPanelScreen receives the callback wrapping capturedThird first and the
                    // one wrapping capturedFirst second, with null and 0 for the remaining
                    // parameters.
                    com.quanoria.android.apps.webpanel.WebPanelViews.WebPanelScreen(
                        settingsCallback,
                        dismissState as () -> kotlin.Unit,
                        null,
                        composer,
                        0
                    )

                    // These two p(true) calls match the Z() calls of the outer and inner nodes;
                    // adding or removing a node means changing both counts together.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.O()
                }
                return kotlin.Unit
            }
        }
    }
}
