/*
 * Builds the park resort details UI in Compose. ParkResortDetailsRoute gets the view model, reads
 * its selection and passes it with two view-model callbacks to ParkResortDetailsScreen, which
 * gives v0_2.a a TopBarContent and an OngoingTripScreenLambda. PartResortDetailsContent places a
 * map of the selected trails above a select-all button and a lazy list of ParkDataCard items,
 * built through ParkResortDetailsHandler branch 0. Each function merges the caller's changed bits
 * with per-parameter checks into a dirty mask, and when the mask marks every checked parameter
 * unchanged and composerImpl.B() is true it calls composerImpl.O() instead of its body. It ends by
 * storing a lambda of its own arguments in the scope's d field.
 */
package com.quanoria.android.barometer.parkresorts.details

import android.content.Context

import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.u_2

import app.parks.ParkResortDetailsUI
import app.parks.TrailUI
import app.ui.screens.TopBarContent

import cards.CardContent

import com.quanoria.android.apps.activities.ComposableContentLambda
import com.quanoria.android.apps.activities.ScreenContentLambda
import com.quanoria.android.apps.activitydetails.DetailsContentLambda
import com.quanoria.android.apps.activitydetailscharts.LifecycleScreenObserver
import com.quanoria.android.apps.map.MapScreens
import com.quanoria.android.apps.ongoingtrip.OngoingTripScreenLambda
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.ComposeSwitchLambda
import com.quanoria.android.barometer.datasource.DataSourceLambda

import maps.ClickAction
import maps.MapState

/**
 * changed holds three bits per parameter from bit 1: onBackClicked in bits 1–3, navigation in 4–6,
 * modifier in 7–9 and viewModel in 10–12. When a group is zero, composerImpl.h sets it to 4 if it
 * returns true and to 2 otherwise.
 */
fun ParkResortDetailsRoute(
    onBackClicked: () -> Unit,
    navigation: MapState,
    modifier: p?,
    viewModel: ParkResortDetailsViewModel?,
    composer: j_2,
    changed: Int,
) {
    val composerImpl = composer as n_2
    composerImpl.X(1737184774)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(onBackClicked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(navigation)) 32 else 16)
    }
    // Modifier and view model always take their default values.
    var dirtyWithDefaults = dirty or 0x180
    // With no viewModel bits from the caller, bit 10 is also set so the skip test can match.
    // Example: h returns false for both callbacks, giving 2 | 16 = 0x12; ORed with 0x580 that is
    // 0x592, and 0x592 and 0x493 is 0x492 = 1170.
    if ((changed and 0xc00) == 0) {
        dirtyWithDefaults = dirty or 0x580
    }
    val currentModifier: p?
    val currentViewModel: ParkResortDetailsViewModel?
    if ((dirtyWithDefaults and 0x493) == 1170 && composerImpl.B()) {
        // On a skip the caller's modifier and viewModel are kept and recorded by the restart
        // lambda below.
        composerImpl.O()
        currentModifier = modifier
        currentViewModel = viewModel
    } else {
        composerImpl.Q()
        val screenDirty: Int
        // With bit 0 of changed set and composerImpl.z() false, the passed values are kept. Both
        // branches clear the viewModel bits 10–12 from the mask passed on.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.O()
            screenDirty = dirtyWithDefaults and 0x1c00.inv()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            // Otherwise the modifier becomes m_2.a and the view model is created from the store
            // owner, its factory and its extras, replacing any viewModel argument.
            val defaultModifier = m_2.a
            composerImpl.W(1890788296)
            // With no owner this throws IllegalStateException, so a store owner must be provided
            // above this route.
            val owner = t1.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = q0.c_2.i(owner, composerImpl)
            composerImpl.W(1729797275)
            // An owner of type androidx.lifecycle.j_2 supplies its own default extras; any other
            // owner uses s1.a_2.b.
            val extras: s1.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.getDefaultViewModelCreationExtras()
            } else {
                s1.a_2.b
            }
            val created = z6.e_2.a0(ParkResortDetailsViewModel::class.java, owner, factory, extras, composerImpl)
            // These two p(false) calls pair with the two W calls above.
            composerImpl.p(false)
            composerImpl.p(false)
            currentViewModel = created as ParkResortDetailsViewModel
            currentModifier = defaultModifier
            screenDirty = dirtyWithDefaults and 0x1c00.inv()
        }
        composerImpl.q()
        val lifecycleOwner = composerImpl.k(androidx.lifecycle.compose.b_2.a) as u_2
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        // The view model's selection starts at null, so details can be null on early passes.
        val details =
            androidx.lifecycle.compose.a_2.a(currentViewModel!!.selection, composerImpl).value as ParkResortDetailsUI?
        val viewModelChanged = composerImpl.h(currentViewModel)
        var onClick = composerImpl.K()
        val empty = i.a
        // The method reference is rebuilt and passed to f0 only when h reports a changed view
        // model or K() returns i.a; otherwise the stored one is reused. The select-all reference
        // below follows the same rule.
        if (viewModelChanged || onClick === empty) {
            onClick = currentViewModel::onSelectionClick
            composerImpl.f0(onClick)
        }
        val viewModelChangedForSelectAll = composerImpl.h(currentViewModel)
        var onSelectAll = composerImpl.K()
        if (viewModelChangedForSelectAll || onSelectAll === empty) {
            onSelectAll = currentViewModel::onSelectAllToggle
            composerImpl.f0(onSelectAll)
        }
        // Shifting by 9 and masking with 0x7fc00 moves onBackClicked's bits to 10–12, navigation's
        // to 13–15 and modifier's to 16–18, the groups where ParkResortDetailsScreen reads them.
        // Its first three groups stay zero, so the screen checks details and both callbacks
        // itself. Example: 0x192 becomes 0x32400.
        ParkResortDetailsScreen(
            details,
            onClick as (TrailUI) -> Unit,
            onSelectAll as () -> Unit,
            onBackClicked,
            navigation,
            currentModifier,
            composerImpl,
            (screenDirty shl 9) and 0x7fc00,
        )
        // The observer is rebuilt only when h reports a new lifecycle owner.
        val ownerChanged = composerImpl.h(lifecycleOwner)
        var lifecycleObserver = composerImpl.K()
        if (ownerChanged || lifecycleObserver === empty) {
            lifecycleObserver = LifecycleScreenObserver(lifecycleOwner, 12)
            composerImpl.f0(lifecycleObserver)
        }
        org.osmdroid.tileprovider.modules.p.b(lifecycleObserver as (Any?, Any?) -> Any?, composerImpl, 0)
    }
    // The restart lambda gets the caller's original changed, the resolved modifier and the view
    // model. It is stored whether or not the body ran.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ScreenContentLambda(onBackClicked, navigation, currentModifier, currentViewModel, changed, 23)
    }
}

/**
 * The six parameters take groups at bits 1, 4, 7, 10, 13 and 16, and only modifier is tested with
 * composerImpl.f instead of h. The body is skipped when dirty and 0x12493 equals 0x12492 = 74898
 * (bit 0 clear, the lowest bit of every group set) and composerImpl.B() is true.
 */
fun ParkResortDetailsScreen(
    details: ParkResortDetailsUI?,
    onClick: (TrailUI) -> Unit,
    onSelectAll: () -> Unit,
    onBackClicked: () -> Unit,
    navigation: MapState,
    modifier: p?,
    composer: j_2,
    changed: Int,
) {
    val composerImpl = composer as n_2
    composerImpl.X(-1148443122)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(details)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onSelectAll)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onBackClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(navigation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && composerImpl.B()) {
        composerImpl.O()
    } else {
        // Both slots receive details as is, null included. The body slot also carries modifier,
        // both callbacks and navigation.
        v0_2.a(
            null,
            f_2.b(-1815804214, TopBarContent(18, details, onBackClicked), composerImpl),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            f_2.b(
                -1067864801,
                OngoingTripScreenLambda(modifier, details, onClick, onSelectAll, navigation, 2),
                composerImpl,
            ),
            composerImpl,
            805306416,
            509,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ComposableContentLambda(details, onClick, onSelectAll, onBackClicked, navigation, modifier, changed)
    }
}

/**
 * Groups: data at bits 1–3, onClick at 4–6 and modifier at 7–9, which is always ORed with 0x180. A
 * skip needs dirty and 0x93 to equal 0x92 = 146 and composerImpl.B() to be true.
 */
fun ParkDataCard(data: TrailUI, onClick: (TrailUI) -> Unit, modifier: p?, composer: j_2, changed: Int) {
    val composerImpl = composer as n_2
    composerImpl.X(1747555052)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.h(data)) 4 else 2)
    } else {
        changed
    }
    val dirtyWithDefaults =
        (if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(onClick)) 32 else 16) else dirty) or 0x180
    val currentModifier: p?
    if ((dirtyWithDefaults and 0x93) == 146 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        val defaultModifier = m_2.a
        // The ClickAction is rebuilt when onClick's group is exactly 32 or h(data) is true, so it
        // stays bound to the current trail and callback.
        val invalid = ((dirtyWithDefaults and 0x70) == 32) or composerImpl.h(data)
        var onItemClick = composerImpl.K()
        if (invalid || onItemClick === i.a) {
            onItemClick = ClickAction(21, onClick, data)
            composerImpl.f0(onItemClick)
        }
        // Unselected trails are drawn faded.
        androidx.compose.material3.e_2.c(
            androidx.compose.ui.draw.f_2.a(
                androidx.compose.foundation.d_2.k(defaultModifier, false, null, onItemClick as () -> Unit, 7),
                if (data.isSelected) 1.0f else 0.3f,
            ),
            null,
            androidx.compose.material3.e_2.l(
                androidx.compose.ui.graphics.u_2.f,
                androidx.compose.ui.graphics.u_2.b,
                composerImpl,
            ),
            androidx.compose.material3.e_2.m(24),
            null,
            f_2.b(887729886, CardContent(data, 5), composerImpl),
            composerImpl,
            196608,
            18,
        )
        currentModifier = defaultModifier
    }
    // The restart lambda records the caller's changed and the modifier used in this pass, which is
    // m_2.a after a full run.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ComposeSwitchLambda(data, onClick, currentModifier, changed, 11)
    }
}

/**
 * The groups for data, onClick, onSelectAll, navigation and modifier start at bits 1, 4, 7, 10 and
 * 13. A skip needs dirty and 0x2493 to equal 0x2492 = 9362. Each container computes its policy,
 * key hash, locals and modifier, then calls Z(). It calls l(nodeFactory) when composerImpl.O is
 * true and i0() otherwise, sets the values through d_2.Y and is matched by a later p(true).
 */
fun PartResortDetailsContent(
    data: ParkResortDetailsUI,
    onClick: (TrailUI) -> Unit,
    onSelectAll: () -> Unit,
    navigation: MapState,
    modifier: p,
    composer: j_2,
    changed: Int,
) {
    val composerImpl = composer as n_2
    composerImpl.X(990077014)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onSelectAll)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(navigation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.O()
    } else {
        // Outer column: map on top, selection controls and trail list below.
        val columnModifier = modifier.j(V_2.c)
        val verticalArrangement = androidx.compose.foundation.layout.i.c
        val horizontalAlignment = androidx.compose.ui.b_2.o0
        val columnPolicy =
            androidx.compose.foundation.layout.p.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnContentModifier = androidx.compose.ui.a_2.d(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.d_2.Y(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.i
        // The key hash is written only when composerImpl.O is true or K() differs from the P read
        // earlier.
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            androidx.compose.animation.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.c
        androidx.compose.runtime.d_2.Y(composerImpl, columnContentModifier, setModifier)

        // Map box.
        val modifierRoot = m_2.a
        val mapBoxModifier = androidx.compose.ui.draw.f_2.c(V_2.b(modifierRoot, 0.5f))
        val boxPolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxContentModifier = androidx.compose.ui.a_2.d(composerImpl, mapBoxModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.Y(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            androidx.compose.animation.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, boxContentModifier, setModifier)
        // Only selected trails with non-null params are kept, in list order. Example: three
        // trails, two selected and one of those with null params, give the map a one-item list.
        val trails: Iterable<TrailUI> = data.trails
        val selectedTrails = ArrayList<Any>()
        for (trail in trails) {
            val mapTrail = if (trail.isSelected) {
                trail.params
            } else {
                null
            }
            if (mapTrail != null) {
                selectedTrails.add(mapTrail)
            }
        }
        // Navigation is also the fourth argument of TrailsMap, so its flags in bits 10–12 are
        // passed without shifting.
        MapScreens.TrailsMap(
            androidx.compose.ui.draw.f_2.c(modifierRoot), false, false, navigation, false, null, null,
            null, null, true, null, null, null, selectedTrails, null, null, null, false, false, null, true, null, null,
            null, composerImpl, (dirty and 0x1c00) or 0x30c001b6, 0, 6, 15719792,
        )
        // This pairs with the map box's Z(); the outer column stays open for the list column.
        composerImpl.p(true)

        // Lower column: select-all row and the trail list.
        val listColumnModifier = r_2.a(modifierRoot, 1.0f)
        val listColumnPolicy = androidx.compose.foundation.layout.p.a(
            androidx.compose.foundation.layout.i.c,
            horizontalAlignment,
            composerImpl,
            0,
        )
        val listColumnKeyHash = composerImpl.P
        val listColumnLocals = composerImpl.m()
        val listColumnContentModifier = androidx.compose.ui.a_2.d(composerImpl, listColumnModifier)
        val listNodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(listNodeFactory)
        } else {
            composerImpl.i0()
        }
        val listSetMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.Y(composerImpl, listColumnPolicy, listSetMeasurePolicy)
        val listSetLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.d_2.Y(composerImpl, listColumnLocals, listSetLocals)
        val listSetKeyHash = androidx.compose.ui.node.g_2.i
        if (composerImpl.O || composerImpl.K() != listColumnKeyHash) {
            androidx.compose.animation.c_2.u(listColumnKeyHash, composerImpl, listColumnKeyHash, listSetKeyHash)
        }
        val listSetModifier = androidx.compose.ui.node.g_2.c
        androidx.compose.runtime.d_2.Y(composerImpl, listColumnContentModifier, listSetModifier)
        val rowModifier = androidx.compose.foundation.layout.c_2.o(
            androidx.compose.foundation.layout.c_2.q(V_2.e(modifierRoot, 1.0f), 0.0f, 0.0f, 32f, 0.0f, 11),
            0.0f,
            10f,
            1,
        )
        val rowPolicy = Q_2.a(androidx.compose.foundation.layout.i.b, androidx.compose.ui.b_2.l0, composerImpl, 6)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowContentModifier = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(listNodeFactory)
        } else {
            composerImpl.i0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, listSetMeasurePolicy)
        androidx.compose.runtime.d_2.Y(composerImpl, rowLocals, listSetLocals)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            androidx.compose.animation.c_2.u(rowKeyHash, composerImpl, rowKeyHash, listSetKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, rowContentModifier, listSetModifier)
        // The select-all lambda is rebuilt only when onSelectAll's group is exactly 256 or K()
        // returns i.a.
        val onSelectAllChanged = (dirty and 0x380) == 256
        var onSelectAllClick = composerImpl.K()
        val empty = i.a
        if (onSelectAllChanged || onSelectAllClick === empty) {
            onSelectAllClick = DataSourceLambda(11, onSelectAll)
            composerImpl.f0(onSelectAllClick)
        }
        androidx.compose.material3.e_2.g(
            onSelectAllClick as () -> Unit, null, false, null, null, null, null, null, null,
            ParkResortDetailsSingletons.buttonContent, composerImpl, 805306368, 510,
        )
        // This closes the button row before the list joins the list column.
        composerImpl.p(true)
        val spacing = androidx.compose.foundation.layout.i.g(8f)
        // The list content is a branch-0 ParkResortDetailsHandler, rebuilt when h(data) is true or
        // onClick's group is exactly 32.
        val listInvalid = composerImpl.h(data) or ((dirty and 0x70) == 32)
        var listContent = composerImpl.K()
        if (listInvalid || listContent === empty) {
            listContent = ParkResortDetailsHandler(0, data, onClick)
            composerImpl.f0(listContent)
        }
        androidx.compose.foundation.lazy.a_2.a(
            modifierRoot, null, null, false, spacing, null, null, false, listContent as (Any?) -> Any?,
            composerImpl, 24582, 238,
        )
        // These two calls close the list column first and then the outer column.
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DetailsContentLambda(data, onClick, onSelectAll, navigation, modifier, changed)
    }
}
