/*
 * Holds the standard Bluetooth Serial Port Profile service UUID as a shared constant.
 */
package com.quanoria.android.barometer.corebluetooth

import java.util.UUID

object SppConstants {
    val serialPortUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
}
