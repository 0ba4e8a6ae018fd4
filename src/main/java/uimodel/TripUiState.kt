package uimodel

/** The ongoing trip's screen state, under the name its flow's null filter uses. */
typealias TripUiState = tripui.OngoingTripUiState
