package equipment

import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import sailing.equipmentAsString

/** A switch of the boat, on or off, that the boat log and the ongoing trip set. */
abstract class BoatSwitch(override val type: String, private var on: Boolean) : Equipment {
    private var changedAt = System.currentTimeMillis()

    override fun isOn() = on

    fun setOn(on: Boolean) {
        if (on != this.on) changedAt = System.currentTimeMillis()
        this.on = on
    }

    /** How long (ms) the switch has been in its state. */
    fun duration(): Long = System.currentTimeMillis() - changedAt
}

/** The anchor: on is down. */
class AnchorEquipment(on: Boolean = false) : BoatSwitch("anchor", on)

class EngineEquipment(on: Boolean = false) : BoatSwitch("engine", on)

/** The mooring lines: on is moored. */
class MooringLinesEquipment(on: Boolean = false) : BoatSwitch("mooring_lines", on)

/** A sail: on is up. */
class SailEquipment(val sailType: SailType, on: Boolean = false) : BoatSwitch(equipmentAsString(sailType), on)
