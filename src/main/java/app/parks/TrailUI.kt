/*
 * Trail values with distance and elevation gain as number and optional-text pairs; only isSelected
 * can change, and it defaults to true.
 */
package app.parks

import androidx.compose.ui.graphics.Color

import trailmap.TrailMapData

data class TrailUI constructor(
    val id: Long,
    val name: String,
    val distance: Pair<Double, String?>,
    val elevationGain: Pair<Double, String?>,
    var isSelected: Boolean = true,
    val color: Color,
    val mapData: TrailMapData
)
