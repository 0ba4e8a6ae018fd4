package com.quanoria.android.apps.webcam.coremodel

import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame

/** The latest value of each kind of NMEA sentence read so far; the parser updates it in place. */
data class NmeaData(
    var location: LabLocation?,
    var headingTrue: NmeaFrame.HDT?,
    var waterTemperature: NmeaFrame.MTW?,
    var windDirectionAndSpeed: NmeaFrame.MWD?,
    var surfaceSpeedAndCompassHeading: NmeaFrame.VHW?,
) {
    companion object {
        fun empty(): NmeaData = NmeaData(null, null, null, null, null)
    }
}
