package com.quanoria.android.barometer.datasource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.testtracker.coreui.R

/**
 * An option button's label in the data source panel (DataSourceCardLambda mode 1), as the compiled
 * button calls its content (row scope, composer, changed): [index] 0 GPS, 1 Bluetooth, 2 NMEA 0183;
 * the [current] source's label is bold.
 */
class DataSourceOptionContent(private val current: DataSource, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val option = DataSource.entries[index]
        val content: @Composable () -> Unit = {
            val label = when (option) {
                DataSource.GPS -> stringResource(R.string.gps)
                DataSource.BLUETOOTH -> "Bluetooth"
                DataSource.NMEA -> stringResource(R.string.nmea_0183)
            }
            Text(label, fontWeight = if (option == current) FontWeight.Bold else null)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?)(composer as Composer, (changed as Int) and 0x1)
        return Unit
    }
}
