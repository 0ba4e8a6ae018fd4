package com.quanoria.android.barometer.corenmea

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** NMEA lines shared by the source tests (checksums as the sentences carry them), and a wait. */
object NmeaSamples {
    const val GGA = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"
    const val RMC = "\$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A"
    const val VHW = "\$GPVHW,084.4,T,080.1,M,10.0,N,18.5,K*4E"
    const val MWD = "\$WIMWD,270.0,T,267.0,M,9.7,N,5.0,M*57"
    const val LINES = "$GGA\r\n$VHW\r\n$MWD\r\n$RMC\r\n"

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
