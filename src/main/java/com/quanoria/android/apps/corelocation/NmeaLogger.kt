/*
 * Logs each pair it receives, null included, under the manager's class name.
 */
package com.quanoria.android.apps.corelocation

import kotlin.Pair

internal class NmeaLogger(
    private val manager: SharedLocationManager,
) {
    suspend operator fun invoke(nmea: Pair<Double, Long>?) {
        manager.javaClass.name.log("got nmea $nmea")
    }
}
