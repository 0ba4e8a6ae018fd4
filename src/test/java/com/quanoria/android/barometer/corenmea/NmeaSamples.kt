package com.quanoria.android.barometer.corenmea

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** NMEA lines shared by the source tests (checksums as the sentences carry them), and a wait. */
object NmeaSamples {
    const val GGA = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"
    const val RMC = "\$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A"
    const val LINES = "$GGA\r\n$RMC\r\n"

    /** Runs the main looper (Dispatchers.Main under Robolectric) until [done] holds. */
    fun waitUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in $timeoutMs ms", done())
    }
}
