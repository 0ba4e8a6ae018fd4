/*
 * Imports trips from a GPX or KML document chosen by URI and reports the outcome through
 * importState. import checks its arguments, then on the IO dispatcher opens the stream, picks a
 * parser by isGpx and saves each parsed trip through tripRepository before emitting success. Both
 * parsers turn any exception into null, which import reports as ImportFailed, while an empty list
 * becomes ImportNoTrips. Each parser closes the input stream itself.
 */
package com.quanoria.android.apps.history

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripImporter
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import android.net.Uri
import android.util.Xml
import androidx.lifecycle.viewModelScope
import gpxconvert.GpxTrips
import org.xmlpull.v1.XmlPullParser
import tripmodel.Trip
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HistoryViewModel.import(
        uri: Uri?,
        isGpx: Boolean?,
        chosenActivityType: ActivityType?
    ) {
        // A null uri or a null isGpx emits ImportFailed at once, without opening anything.
        if (uri == null) {
            viewModelScope.launch { importState.emit(ImportFailed) }
            return
        }
        if (isGpx == null) {
            viewModelScope.launch { importState.emit(ImportFailed) }
            return
        }
        // Opening, parsing and saving run on the IO dispatcher, and state emissions switch to
        // Main.
        viewModelScope.launch(Dispatchers.IO) {
            val stream = context.contentResolver.openInputStream(uri) ?: return@launch
            val importer = tripImporter
            val typeToUse = chosenActivityType ?: ActivityType.WALKING
            // A missing user id falls back to 0L, which reaches every trip builder unchanged as
            // baseValue.
            val baseValue = tripDataStore.getUserId() ?: 0L
            val trips = if (isGpx) importer.parseGpx(stream, typeToUse, baseValue)
            else importer.parseKml(stream, typeToUse, baseValue)

            // Null means the parser threw, while an empty list means the document parsed but
            // yielded no trips.
            if (trips == null) {
                launch(Dispatchers.Main) { importState.emit(ImportFailed) }
                return@launch
            }
            if (trips.isEmpty()) {
                withContext(Dispatchers.Main) { importState.emit(ImportNoTrips) }
                return@launch
            }
            // Trips are saved one by one in parse order, and success is emitted only after the
            // loop ends.
            trips.forEach { tripRepository.saveTrip(it, false) }
            launch(Dispatchers.Main) { importState.emit(ImportSucceeded) }
        }
    }

    /**
     * The stream is closed in finally even when reading fails, and any exception, including one
     * from building trips, yields null.
     */
    private fun TripImporter.parseGpx(inputStream: InputStream, activityType: ActivityType, baseValue: Long): List<Trip>? {
        return try {
            val gpx = try {
                val parser: XmlPullParser = Xml.newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                parser.setInput(inputStream, null)
                // Advances to the root start tag so readGpx begins at the document element.
                parser.nextTag()
                GpxTrips.readGpx(parser)
            } finally {
                inputStream.close()
            }

            val trips = ArrayList<Trip>()
            // Trips built from L come first, then those from M, and all of them share gpx.H, the
            // activity type and baseValue.
            trips.addAll(gpx.L.map { GpxTrips.fromRoute(it, tripFactory, gpx.H, activityType, baseValue) })
            trips.addAll(gpx.M.map { GpxTrips.fromTrack(it, tripFactory, gpx.H, activityType, baseValue) })
            // Files without routes or tracks become a single trip built from their way points
            if (trips.isEmpty()) {
                println("============= import " + gpx.H.size)
                if (gpx.H.isNotEmpty()) {
                    trips.add(GpxTrips.fromWayPoints(gpx.H, tripFactory, activityType, baseValue))
                }
            }
            trips
        } catch (e: Exception) {
            null
        }
    }

    private fun TripImporter.parseKml(inputStream: InputStream, activityType: ActivityType, baseValue: Long): List<Trip>? {
        return try {
            // Turns off external general and parameter entity resolution where the factory accepts
            // it; otherwise parsing continues with the defaults.
            val domFactory = DocumentBuilderFactory.newInstance()
            try {
                domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            } catch (e: ParserConfigurationException) {
                // The platform parser does not support these features
            }
            val domBuilder = domFactory.newDocumentBuilder()
            val doc = domBuilder.parse(inputStream)
            // Normalizing merges adjacent text nodes, so each coordinates element's firstChild
            // holds its full text.
            doc.documentElement.normalize()
            
            // Every coordinates element in the document feeds one shared point list, which becomes
            // a single trip.
            val coordNodes = doc.getElementsByTagName("coordinates")
            val points = ArrayList<TrackPoint>()
            for (i in 0 until coordNodes.length) {
                val coordStr = coordNodes.item(i).firstChild.nodeValue
                // Each entry is "longitude,latitude[,altitude]"
                for (c in coordStr.split(Regex("\\s+"))) {
                    if (c.isEmpty()) continue
                    // For example, "8.5,47.3,410" gives lat 47.3, lng 8.5 and alt 410f, while
                    // "8.5,47.3" gives alt 0f. An entry with one field throws, which fails the
                    // whole import.
                    val split = c.split(",")
                    val lat = split[1].toDouble()
                    val lng = split[0].toDouble()
                    val alt = split.getOrNull(2)?.toFloatOrNull() ?: 0f
                    points.add(TrackPoint(lat, lng, alt))
                }
            }
            // A document with no coordinates still passes an empty list to fromPoints.
            listOf(GpxTrips.fromPoints(points, tripFactory, activityType, baseValue))
        } catch (e: Exception) {
            null
        } finally {
            // runCatching keeps a failing close from throwing out of the method.
            runCatching { inputStream.close() }
        }
    }
