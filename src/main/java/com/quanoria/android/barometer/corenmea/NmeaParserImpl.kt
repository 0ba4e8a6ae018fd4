/*
 * Turns single NMEA text frames into a shared, mutable NmeaData and publishes AIS position
 * reports. parseFrame first merges the frame into fullNmeaText, a buffer that keeps the newest
 * line per sentence kind. It then restarts a SentenceReader over that whole buffer, so the
 * inherited AIS listener calls onMessage. Next it picks a per-sentence parser by SentenceId, which
 * writes its fields into data, and emits a copy of data to _nmeaDataFlow. Re-reading the buffer
 * repeats AIS messages, so onMessage drops texts it has already emitted.
 */
package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame
import com.quanoria.android.barometer.corenmea.extension.toLabLocation

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.x_2

import net.sf.marineapi.ais.event.AbstractAISMessageListener
import net.sf.marineapi.ais.message.AISMessage01
import net.sf.marineapi.nmea.io.SentenceReader
import net.sf.marineapi.nmea.parser.SentenceFactory
import net.sf.marineapi.nmea.sentence.GGASentence
import net.sf.marineapi.nmea.sentence.HDTSentence
import net.sf.marineapi.nmea.sentence.MTWSentence
import net.sf.marineapi.nmea.sentence.MWDSentence
import net.sf.marineapi.nmea.sentence.RMCSentence
import net.sf.marineapi.nmea.sentence.SentenceId
import net.sf.marineapi.nmea.sentence.VHWSentence

/**
 * One instance keeps the frame buffer, data and the emitted-AIS set for every caller, and the base
 * listener hands it only AISMessage01 messages through onMessage.
 */
@Singleton
class NmeaParserImpl @Inject constructor(
    private val unitsConverter: NmeaUnitsConverter,
    ioDispatcher: CoroutineDispatcher
) : AbstractAISMessageListener<AISMessage01>(), NmeaParser {

    /**
     * Reader over the current buffer, replaced on every checkForAIS call after the previous one is
     * stopped.
     */
    private var sentenceReader: SentenceReader? = null

    /**
     * parseFrame and onMessage are not suspend functions, so each emit is launched in this scope.
     */
    private val externalScope = CoroutineScope(
        ioDispatcher.plus(x_2.d()).plus(
            // Failures in launched emissions are ignored
            CoroutineExceptionHandler { _, _ -> }
        )
    )

    /**
     * Parsers assign this object's fields in place, so a caller holding the reference returned by
     * parseFrame sees changes made by later frames.
     */
    override var data = NmeaData.empty()
        private set

    private val _nmeaDataFlow: MutableStateFlow<NmeaData> = MutableStateFlow(data)

    /**
     * Last emitted AIS text.
     */
    private var aisMessage = ""

    /**
     * Every AIS text emitted so far; onMessage treats a false result from add as a repeat, so each
     * distinct text is emitted once per instance.
     */
    private val emittedAisMessages = mutableSetOf<String>()

    /**
     * Starts with the empty aisMessage, so a collector receives an empty string before any AIS
     * report arrives.
     */
    private val _aisMessageFlow: MutableStateFlow<String> = MutableStateFlow(aisMessage)

    /**
     * Newline-joined buffer with one line per key chosen in concatFrame; checkForAIS re-reads all
     * of it.
     */
    private var fullNmeaText = ""

    // Re-reads the collected frames so that AIS messages reach onMessage
    private fun checkForAIS() {
        if (fullNmeaText.isEmpty()) {
            return
        }

        // The old reader is stopped first, so only the newest reader keeps delivering to
        // onMessage.
        sentenceReader?.stop()
        sentenceReader = null

        // Every buffered line is delivered again on each call, including AIS lines already seen,
        // which is why onMessage filters repeats.
        val reader = SentenceReader(fullNmeaText.byteInputStream())
        reader.addSentenceListener(this)
        sentenceReader = reader
        sentenceReader?.start()
    }

    // Keeps one line per sentence in fullNmeaText, replacing an older line of the same kind
    private fun concatFrame(frame: String) {
        println("============== NMEA frame concat $frame")
        // AIS sentences are keyed by their first three fields, for example "!AIVDM,2,1" for the
        // first of two fragments, so each fragment slot keeps only its newest line.
        if (frame.contains("AIVDO") || frame.contains("AIVDM")) {
            val sentenceParts = frame.split(",")
            // With fewer than three fields there is no key, and the frame is not buffered at all.
            if (sentenceParts.size < 3) {
                return
            }

            var replaceWith = -1
            val oldTextParts = fullNmeaText.split("\n").toMutableList()

            // A key has no newline, so the buffer contains it exactly when some line does, and the
            // loop below then finds that line.
            if (fullNmeaText.contains("${sentenceParts[0]},${sentenceParts[1]},${sentenceParts[2]}")
            ) {
                // If several lines contain the key, the last one is replaced.
                oldTextParts.forEachIndexed { i, oldPart ->
                    if (oldPart.contains("${sentenceParts[0]},${sentenceParts[1]},${sentenceParts[2]}")) {
                        println("============== NMEA frame concat tf???")
                        replaceWith = i
                    }
                }
                if (replaceWith != -1) {
                    oldTextParts[replaceWith] = frame
                    fullNmeaText = oldTextParts.joinToString("\n")
                }
            } else {
                oldTextParts.add(frame)
                fullNmeaText = oldTextParts.joinToString("\n")
            }
        } else {
            // Other sentences are keyed by their first field, so a new "$GPGGA" frame overwrites
            // the previous "$GPGGA" line while a "$GNGGA" line stays separate.
            val sentenceParts = frame.split(",")

            var replaceWith = -1
            val oldTextParts = fullNmeaText.split("\n").toMutableList()

            oldTextParts.forEachIndexed { i, oldPart ->
                val oldParts = oldPart.split(",")
                if (sentenceParts.isNotEmpty() &&
                    oldParts.isNotEmpty() &&
                    sentenceParts[0] == oldParts[0]
                ) {
                    replaceWith = i
                }
            }
            if (replaceWith != -1) {
                oldTextParts[replaceWith] = frame
                fullNmeaText = oldTextParts.joinToString("\n")
                println("============== NMEA frame concat tf2???")
            } else {
                // On an empty buffer, split yields one empty element, so the first append leaves a
                // leading empty line.
                oldTextParts.add(frame)
                fullNmeaText = oldTextParts.joinToString("\n")
            }
        }
        println("============== NMEA frame full ${fullNmeaText.length} $fullNmeaText")
    }

    /**
     * Position and the createParser call are not wrapped, so their exceptions reach the catch in
     * parseFrame before data changes. Speed and heading are carried over from the previous
     * location, since GGA has neither.
     */
    private fun parseGGA(frame: String): NmeaFrame.GGA? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val gga = sentence as? GGASentence ?: return null

        val latitude = gga.position.latitude
        val longitude = gga.position.longitude

        // Optional fields go through runCatching, so a missing or unconvertible value becomes null
        // instead of failing the whole sentence.
        val altitudeVal = runCatching {
            unitsConverter.getDistanceInMeters(gga.altitude.toFloat(), gga.altitudeUnits)
        }.getOrNull()

        val horizontalDopVal = runCatching { gga.horizontalDOP.toFloat() }
            .getOrNull()

        val geoidalHeightUnitsVal = runCatching {
            unitsConverter.getDistanceInMeters(
                gga.geoidalHeight.toFloat(),
                gga.geoidalHeightUnits
            )
        }.getOrNull()

        val frameData = NmeaFrame.GGA(
            latitude,
            longitude,
            altitudeVal,
            horizontalDopVal,
            geoidalHeightUnitsVal
        )

        val newData = toLabLocation(
            ggaMessage = frameData,
            clientTimestamp = System.currentTimeMillis(),
            speedMetersPerSecond = data.location?.speed,
            heading = data.location?.heading
        )

        data.location = newData

        return frameData
    }

    /**
     * A missing heading still yields an HDT holding null, which replaces any earlier heading.
     */
    private fun parseHDT(frame: String): NmeaFrame.HDT? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val hdt = sentence as? HDTSentence ?: return null

        val headingVal = runCatching { hdt.heading.toFloat() }.getOrNull()

        val frameData = NmeaFrame.HDT(
            headingVal
        )

        data.headingTrue = frameData

        return frameData
    }

    /**
     * The temperature is stored as read, with no unit conversion, unlike the GGA distances.
     */
    private fun parseMTW(frame: String): NmeaFrame.MTW? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val mtw = sentence as? MTWSentence ?: return null

        val waterTemperatureVal = runCatching { mtw.temperature.toFloat() }.getOrNull()

        val frameData = NmeaFrame.MTW(
            waterTemperatureVal
        )

        data.waterTemperature = frameData

        return frameData
    }

    /**
     * Each of the four values is read separately, so a sentence carrying only one speed unit
     * leaves the other null.
     */
    private fun parseMWD(frame: String): NmeaFrame.MWD? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val mwd = sentence as? MWDSentence ?: return null

        val windSpeedMperSekVal = runCatching {
            mwd.windSpeed.toFloat()
        }.getOrNull()

        val windSpeedKnotsVal = runCatching {
            mwd.windSpeedKnots.toFloat()
        }.getOrNull()

        val trueDirectionVal = runCatching {
            mwd.trueWindDirection.toFloat()
        }.getOrNull()

        val magDirectionVal = runCatching {
            mwd.magneticWindDirection.toFloat()
        }.getOrNull()

        val frameData = NmeaFrame.MWD(
            windSpeedMperSekVal,
            windSpeedKnotsVal,
            trueDirectionVal,
            magDirectionVal
        )

        data.windDirectionAndSpeed = frameData

        return frameData
    }

    /**
     * RMC supplies position, speed and course; altitude, horizontalAccuracy and the
     * accurate-altitude flag come from the previous location, and the flag defaults to false when
     * there is none.
     */
    private fun parseRMC(frame: String): NmeaFrame.RMC? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val rmc = sentence as? RMCSentence ?: return null

        val latitude = rmc.position.latitude
        val longitude = rmc.position.longitude

        val speedVal = runCatching {
            rmc.speed.toFloat()
        }.getOrNull()

        val courseVal = runCatching {
            rmc.course.toFloat()
        }.getOrNull()

        val frameData = NmeaFrame.RMC(
            latitude,
            longitude,
            speedVal,
            courseVal
        )

        val newData = toLabLocation(
            rmcMessage = frameData,
            speedAccuracyMeters = data.location?.horizontalAccuracy,
            clientTimestamp = System.currentTimeMillis(),
            altitude = data.location?.altitude,
            accurateAltitude = data.location?.isAccurateAltitude ?: false
        )

        data.location = newData

        return frameData
    }

    /**
     * Each value is read independently, so a partial sentence still replaces
     * surfaceSpeedAndCompassHeading with the fields it has.
     */
    private fun parseVHW(frame: String): NmeaFrame.VHW? {
        val factory = SentenceFactory.getInstance()
        val sentence = factory.createParser(frame)

        val vhw = sentence as? VHWSentence ?: return null

        val trueHeadingVal = runCatching { vhw.heading.toFloat() }.getOrNull()

        val magHeadingVal = runCatching { vhw.magneticHeading.toFloat() }.getOrNull()

        val speedKmhVal = runCatching { vhw.speedKmh.toFloat() }.getOrNull()

        val speedKnotsVal = runCatching { vhw.speedKnots.toFloat() }.getOrNull()

        val frameData = NmeaFrame.VHW(
            trueHeadingVal,
            magHeadingVal,
            speedKmhVal,
            speedKnotsVal
        )

        data.surfaceSpeedAndCompassHeading = frameData

        return frameData
    }

    /**
     * Returns the backing state flow cast to the interface's h_2 type.
     */
    override fun aisMessageFlow(): h_2<String> = _aisMessageFlow as h_2<String>

    override fun nmeaDataFlow(): h_2<NmeaData> = _nmeaDataFlow as h_2<NmeaData>

    /**
     * The frame is buffered and AIS is re-read before its own parse, so AIS delivery happens even
     * when the sentence kind is unsupported or fails to parse.
     */
    override fun parseFrame(frame: String): NmeaData {
        // Surrounding whitespace such as a line ending is removed only for ID detection; buffering
        // and the parsers get the raw frame.
        val sentenceType = frame.trim().toString()

        concatFrame(frame)

        checkForAIS()

        // An ID that SentenceId cannot parse becomes null here and falls to the else branch.
        when (runCatching {
            SentenceId.parse(sentenceType)
        }.getOrNull()) {
            // The value of the when is discarded; each parser matters only through its write into
            // data, and an exception leaves that field as it was.
            SentenceId.GGA -> {
                try { parseGGA(frame) } catch (e: Exception) { null }
            }

            SentenceId.RMC -> {
                try { parseRMC(frame) } catch (e: Exception) { null }
            }

            SentenceId.MWD -> {
                try { parseMWD(frame) } catch (e: Exception) { null }
            }

            SentenceId.VHW -> {
                try { parseVHW(frame) } catch (e: Exception) { null }
            }

            SentenceId.HDT -> {
                try { parseHDT(frame) } catch (e: Exception) { null }
            }

            SentenceId.MTW -> {
                try { parseMTW(frame) } catch (e: Exception) { null }
            }

            else -> null
        }

        // Emitted after every frame, including unsupported or failed ones; a copy, since the
        // state flow drops the same object updated in place.
        val snapshot = data.copy()
        externalScope.launch {
            _nmeaDataFlow.emit(snapshot)
        }

        // Returns the live object rather than the snapshot, so later frames keep changing what the
        // caller holds.
        return data
    }

    /**
     * A null message is ignored; otherwise its toString text serves as both the emitted value and
     * the duplicate key.
     */
    override fun onMessage(msg: AISMessage01?) {
        if (msg == null) return
        val newMessage = msg.toString()
        // Text already emitted means a re-read of the buffer, not a new message.
        if(!emittedAisMessages.add(newMessage)) return
        // aisMessage is updated right away, before the launched emit runs.
        aisMessage = newMessage
        externalScope.launch {
            _aisMessageFlow.emit(newMessage)
        }
    }
}
