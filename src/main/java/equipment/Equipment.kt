package equipment

/** A boat's piece of equipment as the ongoing trip hands it to the boat log: its type and whether it is on. */
interface Equipment {
    val type: String

    fun isOn(): Boolean
}
