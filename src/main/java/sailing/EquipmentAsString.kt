package sailing

import com.quanoria.android.apps.tracker.coremodel.boat.SailType

/** The equipment type a sail goes by in the boat's switches and the boat log route, e.g. "sail_jib". */
fun equipmentAsString(sailType: SailType): String = "sail_" + sailType.name.lowercase()
