/*
 * Feeds single NMEA sentences to the parser and checks the location it keeps. A GGA sets position,
 * altitude and accuracy. A following RMC adds speed and heading while the GGA fields stay, and the
 * flow emits that merged location. A sentence whose checksum no longer matches leaves the stored
 * data as it was.
 */
package com.quanoria.android.barometer.corenmea

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NmeaParserImplTest {
    private val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)

    @Test
    fun ggaThenRmcMergeIntoOneLocation() {
        val gga = parser.parseFrame(NmeaSamples.GGA).location!!
        assertEquals(545.4f, gga.altitude, 0.01f)
        // 4807.038 N is degrees and minutes: 48 + 7.038 / 60 = 48.1173.
        assertEquals(48.1173, gga.latitude, 0.0001)
        assertEquals(11.5167, gga.longitude, 0.0001)
        assertEquals(0.9f, gga.horizontalAccuracy!!, 0.001f)
        assertTrue(gga.isAccurateAltitude)

        val rmc = parser.parseFrame(NmeaSamples.RMC).location!!
        assertEquals(545.4f, rmc.altitude, 0.01f)
        assertTrue(rmc.isAccurateAltitude)
        // RMC gives the speed in knots. 22.4 kn times 0.514444 gives about 11.52 m/s.
        assertEquals(22.4f * 0.514444f, rmc.speed!!, 0.01f)
        assertEquals(84.4f, rmc.heading!!, 0.01f)
        assertEquals(0.9f, rmc.horizontalAccuracy!!, 0.001f)

        // The flow hands on the merged state, not only the first one.
        val emitted = runBlocking { withTimeout(2000) { parser.nmeaDataFlow().first { it.location?.speed != null } } }
        assertEquals(rmc, emitted.location)
    }

    @Test
    fun badChecksumIsDroppedAndStateKept() {
        parser.parseFrame(NmeaSamples.GGA)
        val before = parser.data.location
        // Changing the altitude text while keeping the trailing checksum makes the sentence fail
        // its check.
        val after = parser.parseFrame(NmeaSamples.GGA.replace("545.4", "546.4")).location
        assertEquals(before, after)
    }
}
