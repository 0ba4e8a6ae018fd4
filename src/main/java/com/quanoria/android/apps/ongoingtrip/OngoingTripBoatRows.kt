package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.ongoingtrip.model.ViewSize
import tripui.SwitchItem
import uimodel.EquipmentUiState

/** The landscape boat row's content type of a switch: none, all rows are alike. */
object OngoingTripBoatScreenLandscapeKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The portrait boat row's content type of a switch: none, all rows are alike. */
object OngoingTripBoatScreenPortraitKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the landscape row's item at an index: [contentType] of the switch there. */
class OngoingTripBoatScreenLandscapeItemFactory(
    private val contentType: (Any?) -> Any?,
    private val boats: List<SwitchItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(boats[index])
}

/** The content type of the portrait row's item at an index: [contentType] of the switch there. */
class OngoingTripBoatScreenPortraitItemFactory(
    private val contentType: (Any?) -> Any?,
    private val boats: List<SwitchItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(boats[index])
}

/**
 * The boat row's item at an index: the switch's button with how long it has been in its state; a
 * tap hands the switch to [onBoatClick]. [compact] (or the small view size) shows the icon alone.
 */
open class OngoingTripBoatRowItem(
    private val boat: List<SwitchItem>,
    private val onBoatClick: (Any) -> Unit,
    private val preferenceViewSize: ViewSize,
    private val compact: Boolean,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = boat[index]
        val row: @Composable () -> Unit = {
            val icon = if (item.switch.isOn()) Icons.Filled.ToggleOn else Icons.Filled.ToggleOff
            EquipmentItem(
                EquipmentUiState(icon, "${item.switch.type} ${item.stateLabel}"),
                { onBoatClick(item.switch) },
                Modifier,
                compact || preferenceViewSize == ViewSize.SMALL,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}

/** The landscape boat row's item: the switch's icon alone. */
class OngoingTripBoatScreenLandscapeItemContent(boat: List<SwitchItem>, onBoatClick: (Any) -> Unit, preferenceViewSize: ViewSize) :
    OngoingTripBoatRowItem(boat, onBoatClick, preferenceViewSize, true)

/** The portrait boat row's item: the switch's icon and its label. */
class OngoingTripBoatScreenPortraitItemContent(boat: List<SwitchItem>, onBoatClick: (Any) -> Unit, preferenceViewSize: ViewSize) :
    OngoingTripBoatRowItem(boat, onBoatClick, preferenceViewSize, false)
