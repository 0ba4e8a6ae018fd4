package com.quanoria.android.apps.activitydetails

/** The file formats a trip exports to, with the file's extension and MIME type. */
enum class ExportFormat(val extension: String, val mimeType: String) {
    GPX("gpx", "application/gpx+xml"),
    KML("kml", "application/vnd.google-earth.kml+xml"),
    KMZ("kmz", "application/vnd.google-earth.kmz"),
}
