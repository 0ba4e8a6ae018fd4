package wear

import wearable.WearableClient

/** The phone's link to the watch: its Wearable API clients, set up once by the app. */
class WearConnectivity(val version: Int, val debug: Boolean) {
    lateinit var dataClient: WearableClient
    lateinit var messageClient: WearableClient
    lateinit var nodeClient: WearableClient

    companion object {
        @JvmField
        var instance: WearConnectivity? = null
    }
}
