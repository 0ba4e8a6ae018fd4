/*
 * Pairs the two directions, UP and DOWN, with one arrow emoji each.
 */
package com.quanoria.android.barometer.boatlog.model

enum class BoatEmoji(val emoji: String) {
    UP("⬆️"),
    DOWN("⬇️")
}
