package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ScreenContentRenderer
import com.testtracker.coreui.R
import state.SwitchesState

/**
 * The boat's status switches, as the design system's restart lambda (ScreenContentRenderer kind 2)
 * calls them: engine, anchor, mooring lines and sail, each a labelled switch that hands its new
 * state to its callback ([onEngine], [onAnchor], [onMooringLines], [onSail], each a (Boolean) -> Unit),
 * then [content] (a composable) below them. The switches take no taps when not [enabled]. It
 * restarts through ScreenContentRenderer.
 */
@Suppress("UNCHECKED_CAST")
fun StatusSwitches(
    state: SwitchesState,
    enabled: Boolean,
    onEngine: Any,
    content: Any,
    onAnchor: Any,
    onMooringLines: Any,
    onSail: Any,
    modifier: p?,
    composer: j_2,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column((modifier as Modifier?) ?: Modifier) {
            SwitchRow(R.string.engine, state.engineOn, enabled, onEngine as (Boolean) -> Unit)
            SwitchRow(R.string.anchor, state.anchorDown, enabled, onAnchor as (Boolean) -> Unit)
            SwitchRow(R.string.mooring_lines, state.mooringLinesOn, enabled, onMooringLines as (Boolean) -> Unit)
            SwitchRow(R.string.sail, state.sailUp, enabled, onSail as (Boolean) -> Unit)
            (content as @Composable () -> Unit)()
        }
    }
    val c = (composer as Composer).startRestartGroup(-1523386246)
    (body as (Composer, Int) -> Unit)(c, 0)
    c.endRestartGroup()?.updateScope(
        ScreenContentRenderer(state, enabled, onEngine as s9.k_2, content as s9.n_2, onAnchor as s9.k_2, onMooringLines as s9.k_2, onSail as s9.k_2, modifier, changed)
            as (Composer, Int) -> Unit,
    )
}

@Composable
private fun SwitchRow(label: Int, on: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(on, onChange, enabled = enabled)
    }
}
