package equipment

import com.quanoria.android.apps.tracker.coremodel.boat.SailType

/** The boat's switches: its engine, anchor, mooring lines and sails with their states. */
class SwitchList(val items: List<Equipment>) {
    /** The switches among [items]. */
    val switches: List<BoatSwitch> get() = items.filterIsInstance<BoatSwitch>()

    companion object {
        /** A boat with an engine, an anchor, mooring lines and every sail, all off. */
        fun allOff() = SwitchList(listOf(EngineEquipment(), AnchorEquipment(), MooringLinesEquipment()) + SailType.entries.map { SailEquipment(it) })
    }
}
