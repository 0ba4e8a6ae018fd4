package photos

import android.net.Uri

/** A photo of a trip: on the server ([url]) or on this device ([uri]). */
data class Photo(val url: String?, val uri: Uri?)

/** The line above a trip's photos. */
data class PhotoHeaderInfo(val text: String)
