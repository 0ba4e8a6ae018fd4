package wearable

import android.content.Context
import android.os.ParcelFileDescriptor
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset

/**
 * Plain stand-in for R8's merge of the Wearable API clients (data, message and node client, by
 * [kind]): play-services-wearable needs Google Play services, which this host does not have, and no
 * watch can be paired here, so no node is ever connected.
 */
class WearableClient(val context: Context, val settings: Any?, val kind: Int) {
    /** The watches connected now: none on this host. */
    fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(emptyList())

    /** Sends [path] to the watch [nodeId]; no watch is connected here, so it fails. */
    fun sendMessage(nodeId: String, path: String): Task<Int> = Tasks.forException(IllegalStateException("No watch $nodeId"))

    /**
     * The bytes of [asset], read from the file it holds. An asset known by its digest alone is
     * fetched from Play services, which this host lacks.
     */
    fun readAsset(asset: Asset): ByteArray =
        ParcelFileDescriptor.AutoCloseInputStream(requireNotNull(asset.fd) { "Asset ${asset.digest} needs Play services" })
            .use { it.readBytes() }
}

/** A connected watch. */
class Node(val id: String, val displayName: String)
