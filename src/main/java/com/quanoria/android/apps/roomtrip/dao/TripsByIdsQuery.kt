/*
 * Bundles two unrelated callbacks behind one (Any?) -> Any? type, and the constructor used fixes
 * kind and what the shared fields hold. The SQL constructor sets kind 0. invoke then expects an
 * SQLite connection, binds number and the text arguments, and maps each row to a Trip the same way
 * TripFilterQuery does, but without range arguments. The other constructor sets kind 1. invoke
 * then expects the l_2 scope, passes it number with a wrapper around a ResortItemContent, and
 * returns Unit.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.quanoria.android.apps.skiresorts.ResortItemContent
import model.Trip

/**
 * Kind 0 runs an SQL query with an int argument followed by text arguments and reads the
 * rows as [Trip]s; kind 1 adds [number] items to a lazy column.
 */
class TripsByIdsQuery : (Any?) -> Any? {

    /**
     * Either 0 or 1, set only by the constructors, and invoke sends every value other than 0 down
     * the kind 1 path.
     */
    val kind: Int
    /**
     * The leading bound int in kind 0 and the item count in kind 1.
     */
    val number: Int
    /**
     * Holds a String of SQL in kind 0 and the content a_2 in kind 1. invoke casts it according to
     * kind, so a mismatch throws ClassCastException.
     */
    val sqlOrContent: Any
    /**
     * Holds the ArrayList<String> of text arguments in kind 0 and the s9.a_2 callback in kind 1,
     * and is cast by kind just like sqlOrContent.
     */
    val argsOrCallback: Any

    /**
     * Sets up the kind 1 path, assigning the fields to match the casts in the else branch of
     * invoke.
     */
    constructor(number: Int, content: androidx.compose.runtime.internal.a_2, callback: s9.a_2) {
        kind = 1
        this.number = number
        sqlOrContent = content
        argsOrCallback = callback
    }

    /**
     * The argument type must match kind: a connection for kind 0, the l_2 scope otherwise. Kind 0
     * returns an ArrayList of Trip and kind 1 returns Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val leadingArg = number
                @Suppress("UNCHECKED_CAST")
                val args = argsOrCallback as ArrayList<String>
                val connection = argument as SQLiteConnection
                val statement = connection.prepare(sqlOrContent as String)
                val trips = try {
                    statement.bindLong(1, leadingArg.toLong())
                    // Text arguments fill placeholders 2 onward, one per entry, so args ["a", "b"]
                    // bind to slots 2 and 3 after number at slot 1. Every bound index must exist
                    // in the SQL.
                    var index = 2
                    for (arg in args) {
                        statement.bindText(index, arg)
                        index++
                    }
                    // Column indexes are found by name once, before stepping, and a missing column
                    // throws before any row is read.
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
                        // Integer columns narrowed with toInt keep only the low 32 bits.
                        val currentUserId = statement.getLong(currentUserIdIndex).toInt()
                        val fromWatch = statement.getLong(fromWatchIndex).toInt()
                        // Any nonzero stored value reads as true.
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
                        val totalDistance = statement.getDouble(totalDistanceIndex).toFloat()
                        val uphillDistance = statement.getDouble(uphillDistanceIndex).toFloat()
                        val downhillDistance = statement.getDouble(downhillDistanceIndex).toFloat()
                        val calories = statement.getDouble(caloriesIndex).toFloat()
                        val avgSpeed = statement.getDouble(avgSpeedIndex).toFloat()
                        val maxSpeed = statement.getDouble(maxSpeedIndex).toFloat()
                        val pace = statement.getDouble(paceIndex).toFloat()
                        // Only preview_image and local_photo_path are checked for SQL NULL, and
                        // only these may come back null.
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
                        result.add(
                            Trip(
                                tripId, currentUserId, fromWatch, synchronizedNew, inProgress, name, date,
                                modifyTime, activityType, activityTypeEnum, timeElapsed, downhillTimeElapsed,
                                uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance,
                                downhillDistance, calories, avgSpeed, maxSpeed, pace, previewImage,
                                localPhotoPath, lowestElevation, highestElevation
                            )
                        )
                    }
                    // An empty result gives an empty list, never null.
                    result
                } finally {
                    // Closed in finally, so the statement is released even when a bind or a read
                    // throws.
                    statement.close()
                }
                return trips
            }
            else -> {
                // These casts rely on the kind 1 constructor having stored the content and the
                // callback, and the caller must pass the l_2 scope as the argument.
                val scope = argument as androidx.compose.foundation.lazy.l_2
                val content = sqlOrContent as androidx.compose.runtime.internal.a_2
                val callback = argsOrCallback as s9.a_2
                val count = number
                // The same count goes into ResortItemContent and is passed to l_2.a beside it, so
                // both work from one number.
                val itemContent = ResortItemContent(count, content, callback)
                androidx.compose.foundation.lazy.l_2.a(
                    scope,
                    count,
                    null,
                    androidx.compose.runtime.internal.a_2(itemContent, true, 1854143528),
                    6
                )
                return Unit
            }
        }
    }

    /**
     * Sets up the kind 0 path, storing sql and args where the kind 0 branch of invoke casts them
     * back.
     */
    constructor(number: Int, sql: String, args: ArrayList<String>) {
        kind = 0
        sqlOrContent = sql
        this.number = number
        argsOrCallback = args
    }
}
