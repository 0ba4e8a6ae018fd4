@file:JvmName("OngoingTripItemsKt")

package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitleWithSubtitle
import uimodel.DetailsUiState

/** A row's title over its smaller subtitle; R8 put the flags and the composer first. */
fun TitleRow(changed: Int, composer: Composer, modifier: androidx.compose.ui.p?, title: String, subtitle: String?) {
    val row: @Composable () -> Unit = { TitleWithSubtitle(title, subtitle, modifier as Modifier? ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

/** Row [index] of the trip's details list: its label and text; nothing past the last row. */
@Composable
fun TripDetailsRow(details: DetailsUiState, index: Int) {
    val (label, text) = details.rows.getOrNull(index) ?: return
    Text("$label: $text")
}

/** A switch, on when [selected], beside the current value of [items]; a tap runs [onClick]. */
fun StateToggle(selected: Boolean, items: StateFlow<*>, onClick: () -> Unit, composer: Composer, changed: Int) {
    val toggle: @Composable () -> Unit = {
        Row {
            Text(items.collectAsState().value?.toString().orEmpty())
            Switch(checked = selected, onCheckedChange = { onClick() })
        }
    }
    @Suppress("UNCHECKED_CAST")
    (toggle as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
