package com.quanoria.android.apps.settings

import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

/**
 * An option row of a settings section (SettingsSectionsRenderer, the audio cue distance sheet of
 * ScreenLambda kind 3): runs [preAction], then hands [selectionCallback] the value of the row
 * [index]. 0 to 7 are the audio cue distances (5 is None, the sheet's first row; 0 to 4, 6 and 7
 * the distances from the shortest); then the sections in order, each section's options in their
 * enum's order unless their labels say otherwise: 8 to 13 the audio cue times, 14 and 15 the
 * chart time modes, 16 to 20 the coordinates formats as labelled (DD, DMS, DMM, UTM, MGRS), 21 and
 * 22 the ongoing trip displays (the advanced layout, the map), 23 to 25
 * the distance units, 26 to 28 the GPS intervals and 29 the map download on any network.
 */
class SettingsRowAction(
    val preAction: () -> Unit,
    val selectionCallback: (Any?) -> Unit,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        val value: Any = when (index) {
            5 -> AudioCuesDistance.NONE
            in 0..4 -> AudioCuesDistance.entries[index + 1]
            in 6..7 -> AudioCuesDistance.entries[index]
            in 8..13 -> AudioCuesTime.entries[index - 8]
            in 14..15 -> ChartTimeMode.entries[index - 14]
            16 -> CoordinatesDisplayFormat.DD
            in 17..18 -> CoordinatesDisplayFormat.entries[index - 17]
            in 19..20 -> CoordinatesDisplayFormat.entries[index - 16]
            21 -> TripUIDisplayType.ADVANCED
            22 -> TripUIDisplayType.MAP
            in 23..25 -> DistanceUnit.entries[index - 23]
            in 26..28 -> LocationFetchType.entries[index - 26]
            else -> MapDownloadMode.WIFI_CELLULAR
        }
        preAction()
        selectionCallback(value)
    }
}
