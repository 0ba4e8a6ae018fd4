package weardata

import com.google.android.gms.wearable.Asset

/** Data the watch sent: its [path] ("trip" for trips), a [text] and the [assets] it carries. */
data class WearDataMessage(val path: String, val text: String?, val assets: List<Asset>?)
