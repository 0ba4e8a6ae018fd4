/*
 * Backs many three-argument callbacks with one class: the selector chooses a body, and the two
 * captured values are cast to whatever that body needs, so a wrong pairing of selector and
 * captures fails with ClassCastException when invoked. Bodies 0 and 2 through 7 take a scope or
 * padding, a composer and an Int of change bits, and each starts with a skip check on those bits.
 * Bodies 0, 2, 3 and 4 then run the same sequence with Z(), a measure policy, a local map, a key
 * hash and a modifier before emitting children and ending with p(true). Body 1 hands a
 * continuation's H to a captured kotlinx.coroutines.sync object, body 8 forwards its arguments to
 * two captured callbacks and the else branch forwards to Oa.b_2.a. Body 0 wires StateToggleAction
 * selector 0 so that the premium screen switches from PremiumFeatures to PremiumFragment.
 */
package app.premium

import android.content.Context

import androidx.compose.foundation.layout.J_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p

import app.content.ContentLambda
import app.layout.ContentScaffold
import app.trip.SaveTripState
import app.ui.compose.UnitLabels

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.savetrip.ActivityItemsList
import com.quanoria.android.apps.savetrip.SaveTripLambda
import com.quanoria.android.apps.savetrip.SaveTripAction
import com.quanoria.android.apps.savetrip.SaveTripDefaults
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsAction
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContentState
import com.testtracker.coreui.R

// Several three-argument lambda bodies merged into one class; [selector] picks the body that runs.
class UiLambdaDispatcher(
    val selector: Int,
    val captured: Any?,
    val capturedOther: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every path returns Unit, including the early skip returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { return when (selector) {
        0 -> {
            val innerPadding = p1 as J_2
            val composer = p2 as j_2
            val changed = p3 as Int
            // When neither bit of 6 is set in changed, f(innerPadding) adds 4 if it returns true
            // and 2 if false. Example: changed = 16 with f false gives dirty = 18, and 18 and 0x13
            // = 18, so the body may skip; changed = 0 with f true gives dirty = 4, and 4 and 0x13
            // = 0, so it always composes.
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as n_2).f(innerPadding)) 4 else 2) else changed
            if ((dirty and 0x13) == 18) {
                val skippingComposer = composer as n_2
                // Skipping needs both the matching bits and B() returning true; then O() runs and
                // nothing below executes, so neither Z() nor its closing p(true) is reached.
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            // The same contentAlignment feeds both the outer and the inner measure policy, so the
            // two nested nodes get identical policies.
            val contentAlignment = androidx.compose.ui.b_2.c
            val measurePolicy = androidx.compose.foundation.layout.m_2.e(contentAlignment, false)
            val composerImpl = composer as n_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = androidx.compose.ui.a_2.d(composer, captured as p)
            val constructor = androidx.compose.ui.node.g_2.b
            // Each Z() here is paired with one of the two p(true) calls at the end of this branch;
            // adding or removing one without its partner leaves them unbalanced.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash setter runs only when O is true or K() differs from the hash read
            // earlier, so an unchanged hash is not applied again.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.c
            androidx.compose.runtime.d_2.Y(composer, modifier, setModifier)
            val background = n3.b_2.z(R.drawable.premium_bg, 0, composer)
            val contentScale = androidx.compose.ui.layout.f_2.g
            val fillMaxSize = V_2.c
            // The background is emitted before the padded inner node and gets fillMaxSize without
            // innerPadding, so it covers the full area while the content is inset.
            androidx.compose.foundation.d_2.c(background, null, fillMaxSize, null, contentScale, 0.0f, null, composer, 25008, 104)
            // The inner modifier starts from androidx.compose.ui.m_2.a with innerPadding.d() as
            // its second float, then applies innerPadding through d0_2.a and finally fillMaxSize.
            val paddedModifier = d0_2.a(
                androidx.compose.foundation.layout.c_2.q(androidx.compose.ui.m_2.a, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13),
                innerPadding,
            ).j(fillMaxSize)
            val innerMeasurePolicy = androidx.compose.foundation.layout.m_2.e(contentAlignment, false)
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.m()
            val innerModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, innerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composer, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                androidx.compose.animation.c_2.u(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, innerModifier, setModifier)
            val showSubscriptions = capturedOther as Z
            // The branch is chosen again on every run from the captured Z, and a non-Boolean value
            // throws; each branch is bracketed by V with its own key and a matching p(false).
            if (showSubscriptions.value as Boolean) {
                composerImpl.V(-1445122598)
                PremiumScreens.PremiumFragment(null, composer, 0)
                composerImpl.p(false)
            } else {
                composerImpl.V(-1445056444)
                // The object from K() is used as is unless it is androidx.compose.runtime.i.a;
                // then a StateToggleAction(0, ...) is built and given to f0. Invoking it logs the
                // subscriptions event and sets the value to true, so the next run takes the
                // PremiumFragment branch.
                var onShowSubscriptions = composerImpl.K()
                if (onShowSubscriptions === androidx.compose.runtime.i.a) {
                    onShowSubscriptions = StateToggleAction(0, showSubscriptions)
                    composerImpl.f0(onShowSubscriptions)
                }
                PremiumScreens.PremiumFeatures(6, composer, null, onShowSubscriptions as () -> Unit)
                composerImpl.p(false)
            }
            // These two closing calls match the inner and outer Z() in reverse order.
            composerImpl.p(true)
            composerImpl.p(true)
            Unit
        }
        1 -> {
            val cause = p1 as Throwable
            val result = p2 as Unit
            val context = p3 as i9.g_2
            val ownerUpdater = kotlinx.coroutines.sync.a_2.Y
            val continuation = capturedOther as Ra.b_2
            // The continuation's H is first stored into the captured object through ownerUpdater
            // and then passed to its d method, in that order.
            val owner = continuation.H
            val mutex = captured as kotlinx.coroutines.sync.a_2
            ownerUpdater.set(mutex, owner)
            mutex.d(continuation.H)
            Unit
        }
        2 -> {
            val innerPadding = p1 as J_2
            val composer = p2 as j_2
            val changed = p3 as Int
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as n_2).f(innerPadding)) 4 else 2) else changed
            if ((dirty and 0x13) == 18) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            val top = innerPadding.d()
            // Unlike body 0, the padding is layered on the captured modifier rather than a fresh
            // one, no background is drawn, and there is a single node closed by one p(true).
            val contentModifier = d0_2.a(
                androidx.compose.foundation.layout.c_2.q(captured as p, 0.0f, top, 0.0f, 0.0f, 13),
                innerPadding,
            ).j(V_2.c)
            val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
            val composerImpl = composer as n_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = androidx.compose.ui.a_2.d(composer, contentModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.c)
            // The content wraps ContentLambda with selector 2 over the captured
            // QuickRidesContentState, and it is emitted inside the node before p(true) closes it.
            ContentScaffold.Content(
                6,
                composer,
                androidx.compose.runtime.internal.f_2.b(
                    770984089,
                    ContentLambda(capturedOther as QuickRidesContentState, 2),
                    composer,
                ),
                null,
            )
            composerImpl.p(true)
            Unit
        }
        3 -> {
            val columnScope = p1 as r_2
            val composer = p2 as j_2
            val changed = p3 as Int
            // Scope-based bodies check 0x11 instead of folding in a padding change. Example:
            // changed = 16 gives 16 and 0x11 = 16, so B() decides whether to skip; changed = 17
            // gives 17, so the body always composes.
            if ((changed and 0x11) == 16) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            val columnMeasurePolicy = androidx.compose.foundation.layout.p.a(
                androidx.compose.foundation.layout.i.c,
                androidx.compose.ui.b_2.o0,
                composer,
                0,
            )
            val composerImpl = composer as n_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = androidx.compose.ui.a_2.d(composer, androidx.compose.ui.m_2.a)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.c)
            val saveTripState: SaveTripState
            // The screenshot content is built from SaveTripLambda with selector 0 over
            // capturedOther, and the same object is kept as saveTripState for the list below, so
            // both read one SaveTripState.
            val screenshotContent = androidx.compose.runtime.internal.f_2.b(
                1171458028,
                SaveTripLambda(capturedOther as SaveTripState, 0).also { saveTripState = capturedOther },
                composer,
            )
            // captured must be a com.smarttoolfactory.screenshot.h_2; it is passed to e_2.a
            // together with the screenshot content.
            com.smarttoolfactory.screenshot.e_2.a(
                null,
                captured as com.smarttoolfactory.screenshot.h_2,
                screenshotContent,
                composer,
                448,
                1,
            )
            // tripData is cast to List with no null check, so a null or non-list value throws; the
            // list is emitted after the screenshot content in the same column node.
            ActivityItemsList(saveTripState.tripData as List<*>, V_2.e(androidx.compose.ui.m_2.a, 1.0f), composer, 48)
            composerImpl.p(true)
            Unit
        }
        4 -> {
            val columnScope = p1 as r_2
            val composer = p2 as j_2
            val changed = p3 as Int
            if ((changed and 0x11) == 16) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            val horizontalAlignment = androidx.compose.ui.b_2.p0
            val arrangement = androidx.compose.foundation.layout.i.g(8.0f)
            val start = androidx.compose.ui.m_2.a
            val modifier = androidx.compose.foundation.layout.c_2.m(start, 12.0f)
            val columnMeasurePolicy = androidx.compose.foundation.layout.p.a(arrangement, horizontalAlignment, composer, 54)
            val composerImpl = composer as n_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier2 = androidx.compose.ui.a_2.d(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, modifier2, androidx.compose.ui.node.g_2.c)
            val defaultPadding = androidx.compose.material3.j_2.a
            val colorScheme = s_2.a
            val colors = androidx.compose.material3.j_2.d(
                0L,
                (composerImpl.k(colorScheme) as androidx.compose.material3.q_2).o,
                composer,
                13,
            )
            // As in body 0, a new SaveTripAction(1, ...) over the captured Z is built only when
            // K() returns androidx.compose.runtime.i.a. Unlike body 6, this check does not compare
            // capturedOther.
            var onSave = composerImpl.K()
            if (onSave === androidx.compose.runtime.i.a) {
                onSave = SaveTripAction(1, capturedOther as Z)
                composerImpl.f0(onSave)
            }
            androidx.compose.material3.e_2.b(
                onSave as () -> Unit, start, false, null, colors, null, null, null, null,
                SaveTripDefaults.Icon, composer, 805306422, 492,
            )
            val content = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.save_activity)
            val modifier3 = V_2.e(start, 1.0f)
            // captured is the button's click callback, while the control above uses onSave built
            // from capturedOther, so the two callbacks come from different captures.
            ActionButton(content, captured as () -> Unit, modifier3, composer, 384, 0)
            composerImpl.p(true)
            Unit
        }
        5 -> {
            val rowScope = p1 as T_2
            val composer = p2 as j_2
            val changed = p3 as Int
            if ((changed and 0x11) == 16) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            // captured must be a SpeedUnit and capturedOther a Context. Body 5 emits only the
            // text, so it has no Z() or p call to balance.
            val label = UnitLabels.localizedSpeedUnit(captured as SpeedUnit, capturedOther as Context)
            val typography = f1_2.a
            val labelMedium = ((composer as n_2).k(typography) as d1_2).j
            R0_2.b(
                label, V_2.e(androidx.compose.ui.m_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, labelMedium, composer, 48, 0, 65020,
            )
            Unit
        }
        6 -> {
            val rowScope = p1 as T_2
            val composer = p2 as j_2
            val changed = p3 as Int
            if ((changed and 0x11) == 16) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            // A null title emits nothing but still runs V with its own key and the closing
            // p(false); the two keys differ by one.
            val title = captured as String?
            val composerImpl = composer as n_2
            if (title == null) {
                composerImpl.V(1381393548)
            } else {
                composerImpl.V(1381393549)
                val width = androidx.compose.ui.m_2.a
                val endPadding = 8.0f
                val modifier = androidx.compose.foundation.layout.c_2.q(width, 0.0f, 0.0f, endPadding, 0.0f, 11)
                val onClick = capturedOther as () -> Unit
                // The click action is rebuilt when f(onClick) returns true or K() returns
                // androidx.compose.runtime.i.a, so a changed onClick gets a new
                // AdditionalSensorsAction(15, ...).
                val onClickChanged = composerImpl.f(onClick)
                var clickAction = composerImpl.K()
                if (onClickChanged || clickAction === androidx.compose.runtime.i.a) {
                    clickAction = AdditionalSensorsAction(15, onClick)
                    composerImpl.f0(clickAction)
                }
                // endPadding is applied twice: once in the base modifier and again around the
                // clickable modifier built from it.
                R0_2.b(
                    title,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.d_2.k(modifier, false, null, clickAction as () -> Unit, 7),
                        endPadding,
                    ),
                    0L, 0L, null, androidx.compose.ui.text.font.k_2.Z, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(f1_2.a) as d1_2).m, composerImpl, 196608, 0, 65500,
                )
            }
            composerImpl.p(false)
            Unit
        }
        7 -> {
            val rowScope = p1 as T_2
            val composer = p2 as j_2
            val changed = p3 as Int
            if ((changed and 0x11) == 16) {
                val skippingComposer = composer as n_2
                if (skippingComposer.B()) {
                    skippingComposer.O()
                    return Unit
                }
            }
            val icon = captured as androidx.compose.ui.graphics.painter.c_2?
            val composerImpl = composer as n_2
            // As in body 6, a null icon emits nothing between V and p(false); otherwise
            // ContentLambda(icon, 9) becomes the content of e_2.f and capturedOther becomes its
            // callback.
            if (icon == null) {
                composerImpl.V(-2088143694)
            } else {
                composerImpl.V(-2088143693)
                val content = androidx.compose.runtime.internal.f_2.b(-796918685, ContentLambda(icon, 9), composerImpl)
                androidx.compose.material3.e_2.f(capturedOther as () -> Unit, null, false, null, null, content, composerImpl, 196608, 30)
            }
            composerImpl.p(false)
            Unit
        }
        8 -> {
            // The emoji callback runs before the sail-type callback, so if the first throws the
            // second is never called; all three arguments must match their cast types.
            val emoji = p1 as String
            val sailType = p2 as SailType
            val checked = p3 as Boolean
            (captured as (String) -> Unit).invoke(emoji)
            (capturedOther as (SailType, Boolean) -> Unit).invoke(sailType, checked)
            Unit
        }
        else -> {
            // Only p1 and p3 are cast, so p2 may hold any value; captured must be a one-argument
            // function, and it is handed to Oa.b_2.a with capturedOther and the context.
            val throwable = p1 as Throwable
            val context = p3 as i9.g_2
            Oa.b_2.a(captured as (Any?) -> Unit, capturedOther, context)
            Unit
        }
    }
    }
}
