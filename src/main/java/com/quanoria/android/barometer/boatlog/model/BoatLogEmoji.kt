/*
 * Names six log symbols, from SAIL to DOWN, with no attached data.
 */
package com.quanoria.android.barometer.boatlog.model

enum class BoatLogEmoji {
    SAIL, ANCHOR, ENGINE, MOORING_LINES, UP, DOWN
}
