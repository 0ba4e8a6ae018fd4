/*
 * Runs a caller-built trip filter query on one SQLite connection and turns every result row into a
 * Trip. Placeholders are bound in a fixed order: the leading int, then one text per list entry,
 * then the range start and end, so the SQL must lay out its parameters the same way. Column
 * indexes are resolved by name once, before stepping, and the statement is closed whether reading
 * succeeds or throws.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import model.Trip

/**
 * Runs [sql] with [leadingArg] at index 1, the [listArgs] after it and the two range
 * values at the end, and reads every resulting row as a [Trip].
 */
class TripFilterQuery(
    val sql: String,
    val leadingArg: Int,
    val listArgs: ArrayList<String>,
    val listSize: Int,
    val rangeStart: Long,
    val rangeEnd: Long
) : (SQLiteConnection) -> ArrayList<Trip> {

    /**
     * Builds a fresh list on each call, and it is empty when no row matches.
     */
    override fun invoke(connection: SQLiteConnection): ArrayList<Trip> {
        val statement = connection.prepare(sql)
        val trips = try {
            statement.bindLong(1, leadingArg.toLong())
            // List entries start at placeholder 2 because placeholder 1 holds leadingArg.
            var index = 2
            for (arg in listArgs) {
                statement.bindText(index, arg)
                index++
            }
            // The range slots come from listSize, not from the loop counter, so listSize must
            // equal listArgs.size. With three entries the list fills slots 2 to 4, rangeStart goes
            // to 2+3=5 and rangeEnd goes to 3+3=6.
            statement.bindLong(listSize + 2, rangeStart)
            statement.bindLong(listSize + 3, rangeEnd)
            // Each lookup throws if the query does not return that column name, so the SQL must
            // select all of these columns, and the failure comes before any row is read.
            val tripIdIndex = getColumnIndexOrThrow(statement, "trip_id")
            val currentUserIdIndex = getColumnIndexOrThrow(statement, "current_user_id")
            val fromWatchIndex = getColumnIndexOrThrow(statement, "from_watch")
            val synchronizedNewIndex = getColumnIndexOrThrow(statement, "synchronized_new")
            val inProgressIndex = getColumnIndexOrThrow(statement, "in_progress")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val modifyTimeIndex = getColumnIndexOrThrow(statement, "modify_time")
            val activityTypeIndex = getColumnIndexOrThrow(statement, "activity_type")
            val activityTypeEnumIndex = getColumnIndexOrThrow(statement, "activity_type_enum")
            val timeElapsedIndex = getColumnIndexOrThrow(statement, "time_elapsed")
            val downhillTimeElapsedIndex = getColumnIndexOrThrow(statement, "downhill_time_elapsed")
            val uphillTimeElapsedIndex = getColumnIndexOrThrow(statement, "uphill_time_elapsed")
            val restTimeElapsedIndex = getColumnIndexOrThrow(statement, "rest_time_elapsed")
            val totalDistanceIndex = getColumnIndexOrThrow(statement, "total_distance")
            val uphillDistanceIndex = getColumnIndexOrThrow(statement, "uphill_distance")
            val downhillDistanceIndex = getColumnIndexOrThrow(statement, "downhill_distance")
            val caloriesIndex = getColumnIndexOrThrow(statement, "calories")
            val avgSpeedIndex = getColumnIndexOrThrow(statement, "avg_speed")
            val maxSpeedIndex = getColumnIndexOrThrow(statement, "max_speed")
            val paceIndex = getColumnIndexOrThrow(statement, "pace")
            val previewImageIndex = getColumnIndexOrThrow(statement, "preview_image")
            val localPhotoPathIndex = getColumnIndexOrThrow(statement, "local_photo_path")
            val lowestElevationIndex = getColumnIndexOrThrow(statement, "lowest_elevation")
            val highestElevationIndex = getColumnIndexOrThrow(statement, "highest_elevation")
            val result = ArrayList<Trip>()
            while (statement.step()) {
                val tripId = statement.getText(tripIdIndex)
                // Integer columns narrowed with toInt keep only the low 32 bits of the stored
                // value.
                val currentUserId = statement.getLong(currentUserIdIndex).toInt()
                val fromWatch = statement.getLong(fromWatchIndex).toInt()
                // Any nonzero stored value reads as true, so 0 is false and both 1 and 2 are true.
                val synchronizedNew = statement.getLong(synchronizedNewIndex).toInt() != 0
                val inProgress = statement.getLong(inProgressIndex).toInt()
                val name = statement.getText(nameIndex)
                val date = statement.getLong(dateIndex)
                val modifyTime = statement.getLong(modifyTimeIndex)
                val activityType = statement.getLong(activityTypeIndex).toInt()
                val activityTypeEnum = statement.getText(activityTypeEnumIndex)
                val timeElapsed = statement.getLong(timeElapsedIndex)
                val downhillTimeElapsed = statement.getLong(downhillTimeElapsedIndex)
                val uphillTimeElapsed = statement.getLong(uphillTimeElapsedIndex)
                val restTimeElapsed = statement.getLong(restTimeElapsedIndex)
                // REAL columns are read as Double and narrowed to Float, which can lose precision.
                val totalDistance = statement.getDouble(totalDistanceIndex).toFloat()
                val uphillDistance = statement.getDouble(uphillDistanceIndex).toFloat()
                val downhillDistance = statement.getDouble(downhillDistanceIndex).toFloat()
                val calories = statement.getDouble(caloriesIndex).toFloat()
                val avgSpeed = statement.getDouble(avgSpeedIndex).toFloat()
                val maxSpeed = statement.getDouble(maxSpeedIndex).toFloat()
                val pace = statement.getDouble(paceIndex).toFloat()
                // preview_image and local_photo_path are the only columns checked for SQL NULL,
                // and the other reads expect a value to be present.
                val previewImage: ByteArray? = if (statement.isNull(previewImageIndex)) {
                    null
                } else {
                    statement.getBlob(previewImageIndex)
                }
                val localPhotoPath: String? = if (statement.isNull(localPhotoPathIndex)) {
                    null
                } else {
                    statement.getText(localPhotoPathIndex)
                }
                val lowestElevation = statement.getDouble(lowestElevationIndex).toFloat()
                val highestElevation = statement.getDouble(highestElevationIndex).toFloat()
                // Rows are added in the order the query returns them, so any ordering has to come
                // from the SQL.
                result.add(
                    Trip(
                        tripId, currentUserId, fromWatch, synchronizedNew, inProgress, name, date, modifyTime,
                        activityType, activityTypeEnum, timeElapsed, downhillTimeElapsed, uphillTimeElapsed,
                        restTimeElapsed, totalDistance, uphillDistance, downhillDistance, calories, avgSpeed,
                        maxSpeed, pace, previewImage, localPhotoPath, lowestElevation, highestElevation
                    )
                )
            }
            result
        } finally {
            // Closing in finally releases the statement even if binding, a column lookup or a row
            // read throws.
            statement.close()
        }
        return trips
    }
}
