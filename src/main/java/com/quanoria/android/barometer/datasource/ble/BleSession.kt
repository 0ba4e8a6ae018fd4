package com.quanoria.android.barometer.datasource.ble

/** A Bluetooth LE device search: [active] while its screen shows. */
class BleSession {
    @JvmField
    var active: Boolean = false
}
