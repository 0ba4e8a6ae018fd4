/*
 * Lays out the ongoing-trip screen inside the caller's BoxScope: a map with a waypoint dialog
 * overlay, a toggle button, and a column holding a bottom sheet above a controls surface. The
 * sheet and the controls report their sizes into sheetHeightState and contentHeightState. The next
 * composition reads those values to pad the map's bottom, so the map's height follows the measured
 * layout. The sheet also writes isExpandedState, which drives whether the dialog's menu is shown.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.map.MapScreen
import com.quanoria.android.apps.map.MapboxAnnotationPlacement
import com.quanoria.android.apps.webcam.coredesignsystem.R
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.BottomSheetLayout
import com.quanoria.android.apps.webcam.coredesignsystem.component.pxToDp
import navigation.TripController
import tripui.TripModel
import app.ui.screens.DisplayUnits

internal class OngoingTripContent(
    private val boxScope: BoxScope,
    private val onToggle: () -> Unit,
    private val sheetHeightState: MutableFloatState,
    private val contentHeightState: MutableIntState,
    private val tripModel: TripModel,
    private val onMapReady: () -> Unit,
    private val onAnnotationClick: () -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val tripController: TripController,
    private val onSelect: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val isExpandedState: MutableState<Boolean>,
    private val mapState: DisplayUnits,
    private val markerState: MutableState<DirectionDestination?>,
    private val routeState: MutableState<DirectionRoute?>,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onShareClick: () -> Unit
):@Composable ()-> Unit{
    @Composable
    override fun invoke() {
    // Button and sheet column are aligned within the enclosing screen box
    with(boxScope) {
        // Both stored heights are in pixels: the sheet's comes from BottomSheetLayout's callback,
        // and the controls' comes from onGloballyPositioned below.
        val baseHeightPx = sheetHeightState.floatValue
        // Keeps the map clear of the sheet and the bottom controls
        val  mapPadding = if (baseHeightPx>0 && contentHeightState.intValue>0) {


            val baseHeightDp = pxToDp(sheetHeightState.floatValue.toInt())
            val contentHeightDp = pxToDp(contentHeightState.intValue)
            // Example: if the two pxToDp results are 300.dp and 100.dp, the sum is 400.dp and the
            // map padding becomes 392.dp.
            val baseHeightDp2 = baseHeightDp + contentHeightDp
            // Subtracting 8.dp lets the map's bottom edge reach 8.dp below the sheet's top, so the
            // two overlap by that amount.
            var padding = baseHeightDp2 - 8.dp
            padding

        }
        else{
            // Used when either stored height is zero or negative, so the map fills the whole box
            // until both sizes are positive.
            0.dp
        }

        // clipToBounds stops map drawing from spilling into the padded area under the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = mapPadding)
                .clipToBounds()
        ) {
            MapScreen(
                modifier = Modifier.clipToBounds(),
                showUserLocation = true,
                isTracking = tripModel.isTracking,
                onMapReady = onMapReady,
                annotationClicked = onAnnotationClick,
                tripDetails = tripModel.tripDetails,
                annotationPlacement = MapboxAnnotationPlacement.BOTTOM_START,
            )
            // This value is the inverse of the sheet's expanded flag, so the dialog receives true
            // while the sheet is collapsed.
            val isMenuExpanded = !isExpandedState.value
            // This is true only when tripDetails is non-null and its guidance flag is true; null
            // details give false.
            val hasDetails = tripModel.tripDetails?.isGuidanceAvailable == true
            WaypointDialog(
                isMenuExpanded,
                tripModel.isTracking,
                hasDetails,
                onPrimaryAction,
                onSecondaryAction,
                onDetailsClick,
                tripController,
                onSelect,
                onRetry,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
            )
        }
        // Declared after the map box, so it draws above the map; clicking it calls onToggle.
        ActionButton(
            painterResource(R.drawable.ic_arrow_bottom),
            onClick = onToggle,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(24.dp)
                .height(52.dp),
            isExpanded = true,
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.background,
        )
        // In a Column, the unweighted Surface is measured first, and the weighted sheet then takes
        // the remaining height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        ) {
            // The third argument is a no-op lambda. All three lambdas are remembered, so
            // BottomSheetLayout gets the same instances across recompositions while still writing
            // into the shared state holders.
            BottomSheetLayout(
                { OngoingTripSheetHeader(tripModel) },
                { OngoingTripSheetBody(tripModel, mapState, onSecondaryAction, markerState, routeState) },
                remember { { } },
                Modifier.weight(1f),
                remember { { sheetHeightState.floatValue = it } },
                remember { { isExpandedState.value = it } },
            )
            // Each layout pass stores the controls' pixel height; a changed value triggers
            // recomposition and recomputes mapPadding.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .onGloballyPositioned(remember { { contentHeightState.intValue = it.size.height } }),
            ) {
                // The controls get the cancel, confirm, edit and share callbacks directly from
                // this class's constructor.
                OngoingTripControls(tripModel, onCancelClick, onConfirmClick, onEditClick, onShareClick)
            }
        }

    }
        }

}
