package wear

import com.google.android.gms.wearable.Asset
import com.quanoria.android.apps.tracker.app.utils.WearConnectivityHandler
import wearable.WearableClient

/** The phone's link to the watch: its Wearable API clients, set up once by the app. */
class WearConnectivity(val version: Int, val debug: Boolean) {
    lateinit var dataClient: WearableClient
    lateinit var messageClient: WearableClient
    lateinit var nodeClient: WearableClient

    /** Told of the data the watch sends. */
    var listener: WearConnectivityHandler? = null

    /** The bytes of [asset], as the data client reads them. */
    fun readAsset(asset: Asset): ByteArray = dataClient.readAsset(asset)

    companion object {
        @JvmField
        var instance: WearConnectivity? = null
    }
}
