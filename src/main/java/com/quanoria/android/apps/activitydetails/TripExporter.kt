/*
 * Writes a trip's points to a file in a given directory: export picks the format and writes the
 * text that gpx or kml builds, and KMZ wraps that same KML text in a zip.
 */
package com.quanoria.android.apps.activitydetails

import java.io.File
import java.time.Instant
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import trips.TripRecord

/** Writes a trip's points as a GPX track, a KML line, or that KML zipped as a KMZ. */
object TripExporter {

    fun export(trip: TripRecord, format: ExportFormat, dir: File): File {
        dir.mkdirs()
        // The file is named by trip id and format extension, so exporting the same trip in the
        // same format again overwrites the earlier file.
        val file = File(dir, "${trip.details.id}.${format.extension}")
        when (format) {
            ExportFormat.GPX -> file.writeText(gpx(trip))
            ExportFormat.KML -> file.writeText(kml(trip))
            // This is a one-entry archive, and use closes the stream, which finishes the zip even
            // if writing throws.
            ExportFormat.KMZ -> ZipOutputStream(file.outputStream()).use {
                it.putNextEntry(ZipEntry("doc.kml"))
                it.write(kml(trip).toByteArray())
                it.closeEntry()
            }
        }
        return file
    }

    /**
     * The ampersand is replaced first; otherwise the & of the entities that the later replacements
     * add would be escaped a second time.
     */
    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun gpx(trip: TripRecord) = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        append("<gpx version=\"1.1\" creator=\"\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
        append("<trk><name>${escape(trip.details.name)}</name><trkseg>\n")
        for (p in trip.points) {
            append("<trkpt lat=\"${p.latitude}\" lon=\"${p.longitude}\"><ele>${p.altitude}</ele>")
            // Instant prints ISO-8601 in UTC, so a time of 1500 ms gives 1970-01-01T00:00:01.500Z.
            append("<time>${Instant.ofEpochMilli(p.time)}</time></trkpt>\n")
        }
        append("</trkseg></trk>\n</gpx>\n")
    }

    private fun kml(trip: TripRecord) = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        append("<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark>")
        append("<name>${escape(trip.details.name)}</name><LineString><coordinates>")
        // KML takes space-separated longitude,latitude,altitude tuples, the reverse of GPX's
        // lat/lon order, and a trip with no points leaves the coordinates element empty.
        append(trip.points.joinToString(" ") { "${it.longitude},${it.latitude},${it.altitude}" })
        append("</coordinates></LineString></Placemark></Document></kml>\n")
    }
}
