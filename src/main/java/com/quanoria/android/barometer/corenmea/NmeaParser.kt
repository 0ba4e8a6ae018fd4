/*
 * Declares the parser contract: the accumulated NmeaData, h_2 accessors for AIS text and for
 * NmeaData, and parsing of one frame.
 */
package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData

import kotlinx.coroutines.flow.h_2

interface NmeaParser {

    val data: NmeaData

    fun aisMessageFlow(): h_2<String>

    fun nmeaDataFlow(): h_2<NmeaData>

    fun parseFrame(frame: String): NmeaData
}
