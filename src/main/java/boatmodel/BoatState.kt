package boatmodel

import tripui.SwitchItem

/** The boat's switches as the boat layout's row lists them, each with how long it has been in its state. */
data class BoatState(val boats: List<SwitchItem>)
