package model

/** The picked Bluetooth source as its dialog shows it: the device's name and its address. */
data class SourceInfo(
    val label: String,
    val address: String,
)
