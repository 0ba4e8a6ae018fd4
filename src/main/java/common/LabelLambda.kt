package common

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.UnitLabels
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

/** The label of a speed unit option: the unit's name, centred across the button. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LabelLambda(kind: Int, unit: SpeedUnit, context: Context): @Composable RowScope.() -> Unit = {
    Text(UnitLabels.localizedSpeedUnit(unit, context), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
