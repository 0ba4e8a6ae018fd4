package com.quanoria.android.apps.roomtrip.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model.TripPoint

/** Reads every `trip_point` row of the trip [tripId]. */
class TripPointQuery(val tripId: String) : (SQLiteConnection) -> List<TripPoint> {

    override fun invoke(connection: SQLiteConnection): List<TripPoint> {
        val statement = connection.prepare("SELECT * FROM trip_point WHERE trip_id == ?")
        try {
            statement.bindText(1, tripId)
            val primaryIdIndex = getColumnIndexOrThrow(statement, "primaryId")
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val tripIdIndex = getColumnIndexOrThrow(statement, "trip_id")
            val quickTripIdIndex = getColumnIndexOrThrow(statement, "quick_trip_id")
            val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
            val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
            val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
            val elevationIndex = getColumnIndexOrThrow(statement, "elevation")
            val minElevationIndex = getColumnIndexOrThrow(statement, "min_elevation")
            val maxElevationIndex = getColumnIndexOrThrow(statement, "max_elevation")
            val timeIndex = getColumnIndexOrThrow(statement, "time")
            val avgSpeedIndex = getColumnIndexOrThrow(statement, "avg_speed")
            val maxSpeedIndex = getColumnIndexOrThrow(statement, "max_speed")
            val minSpeedIndex = getColumnIndexOrThrow(statement, "min_speed")
            val distanceIndex = getColumnIndexOrThrow(statement, "distance")
            val horizontalAccuracyIndex = getColumnIndexOrThrow(statement, "horizontal_accuracy")
            val verticalAccuracyIndex = getColumnIndexOrThrow(statement, "vertical_accuracy")
            val result = ArrayList<TripPoint>()
            while (statement.step()) {
                result.add(
                    TripPoint(
                        if (statement.isNull(primaryIdIndex)) null else statement.getLong(primaryIdIndex),
                        statement.getLong(idIndex).toInt(),
                        statement.getText(tripIdIndex),
                        if (statement.isNull(quickTripIdIndex)) null else statement.getLong(quickTripIdIndex).toInt(),
                        statement.getLong(timestampIndex),
                        statement.getDouble(latitudeIndex),
                        statement.getDouble(longitudeIndex),
                        statement.getDouble(elevationIndex).toFloat(),
                        statement.getDouble(minElevationIndex).toFloat(),
                        statement.getDouble(maxElevationIndex).toFloat(),
                        statement.getLong(timeIndex),
                        statement.getDouble(avgSpeedIndex).toFloat(),
                        statement.getDouble(maxSpeedIndex).toFloat(),
                        statement.getDouble(minSpeedIndex).toFloat(),
                        statement.getDouble(distanceIndex).toFloat(),
                        if (statement.isNull(horizontalAccuracyIndex)) null else statement.getDouble(horizontalAccuracyIndex).toFloat(),
                        if (statement.isNull(verticalAccuracyIndex)) null else statement.getDouble(verticalAccuracyIndex).toFloat(),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
