package state

/** The boat's status switches as the boat log shows them: engine on, anchor down, mooring lines on, a sail up. */
data class SwitchesState(
    val engineOn: Boolean,
    val anchorDown: Boolean,
    val mooringLinesOn: Boolean,
    val sailUp: Boolean,
)
