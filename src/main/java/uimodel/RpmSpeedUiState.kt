package uimodel

/** The cadence and speed sensor's gauge texts: [main] the cadence, [sub] the speed, each as (value, unit). */
data class RpmSpeedUiState(val main: Pair<String, String>, val sub: Pair<String, String>)
