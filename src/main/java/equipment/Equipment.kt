package equipment

/** A boat's equipment as the ongoing trip lists it: its type as the boat log route names it, and whether it is on. */
interface Equipment {
    val type: String

    fun isOn(): Boolean
}
