/*
 * Serves two unrelated callbacks, chosen by kind. Kind 0 treats the argument as an SQLite
 * connection and reads at most one park_resort row by id, returning a ParkResort or null. Any
 * other kind treats the argument as an F_2 configuration and fills it, using value as a color. The
 * caller must pass the argument type that matches kind, because a mismatch fails the cast.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.compose.animation.core.F_2
import androidx.compose.animation.core.v_2
import androidx.compose.ui.graphics.Color
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import model.ParkResort

/**
 * Kind 0 loads the park resort whose id is [value]; any other kind fills a keyframes
 * configuration with the color [value].
 */
class ParkResortQuery(val value: Long, val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val id = value
                val connection = argument as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM park_resort WHERE id == ?")
                val resort = try {
                    statement.bindLong(1, id)
                    // Each lookup by name throws if the column is missing, and this happens before
                    // any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
                    val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val parkTrailsIndex = getColumnIndexOrThrow(statement, "park_trails")
                    // Only the first matching row is read, and no match gives null.
                    if (statement.step()) {
                        val resortId = statement.getLong(idIndex)
                        val latitude = statement.getDouble(latitudeIndex)
                        val longitude = statement.getDouble(longitudeIndex)
                        val name = statement.getText(nameIndex)
                        val parkTrails = statement.getText(parkTrailsIndex)
                        ParkResort(resortId, latitude, longitude, name, parkTrails)
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or a column
                    // lookup throws.
                    statement.close()
                }
                return resort
            }
            else -> {
                val config = argument as F_2
                config.a = 6000
                val easing = v_2.c
                // value is reinterpreted bit for bit as the ULong that Color wraps, and both
                // entries get the same color and easing.
                config.a(500, Color(value.toULong())).b = easing
                config.a(1000, Color(value.toULong())).b = easing
                return Unit
            }
        }
    }
}
