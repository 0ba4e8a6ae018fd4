package com.quanoria.android.apps.camera

import com.quanoria.android.barometer.datasource.DataSource

/**
 * An option button of the data source panel (DataSourceCardLambda mode 1): hands its source to
 * [onSelect]; [kind] 1 is Bluetooth, 2 NMEA 0183, any other GPS.
 */
class SelectSourceAction(private val onSelect: (DataSource) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(
        when (kind) {
            1 -> DataSource.BLUETOOTH
            2 -> DataSource.NMEA
            else -> DataSource.GPS
        },
    )
}
