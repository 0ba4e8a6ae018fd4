package equipment

import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import sailing.equipmentAsString

/** A switch of the boat, on or off, that the boat log and the ongoing trip set. */
abstract class BoatSwitch(override val type: String, private var on: Boolean) : Equipment {
    override fun isOn() = on

    fun setOn(on: Boolean) {
        this.on = on
    }
}

/** The anchor: on is down. */
class AnchorEquipment(on: Boolean = false) : BoatSwitch("anchor", on)

class EngineEquipment(on: Boolean = false) : BoatSwitch("engine", on)

/** The mooring lines: on is moored. */
class MooringLinesEquipment(on: Boolean = false) : BoatSwitch("mooring_lines", on)

/** A sail: on is up. */
class SailEquipment(val sailType: SailType, on: Boolean = false) : BoatSwitch(equipmentAsString(sailType), on)
