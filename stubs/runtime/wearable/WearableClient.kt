package wearable

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Plain stand-in for R8's merge of the Wearable API clients (data, message and node client, by
 * [kind]): play-services-wearable needs Google Play services, which this host does not have, and no
 * watch can be paired here, so no node is ever connected.
 */
class WearableClient(val context: Context, val settings: Any?, val kind: Int) {
    /** The watches connected now: none on this host. */
    fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(emptyList())
}

/** A connected watch. */
class Node(val id: String, val displayName: String)
