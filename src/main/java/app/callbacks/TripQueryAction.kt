/*
 * Bundles several unrelated callbacks behind one (Any?) -> Any? function object: kind is fixed at
 * construction and picks the branch, and tripId is the one captured value every branch uses. Each
 * branch first casts input to the type it expects, so input of the wrong type, or null, makes the
 * call throw before anything else happens. The database branches share one order: prepare SQL
 * through p0 on the cast connection, bind tripId at parameter 1 with C, take the a_2.h value for
 * each column name, build model objects while k0 returns true, then close the statement in
 * finally. The other branches compare tripId, store it, load it, or join it to a string.
 */
package app.callbacks

import android.webkit.WebView
import app.chart.SourcePrefs
import app.model.BoatLogEntry
import app.model.Photo2
import app.model.QuickTrip
import model.Trip
import app.model.TripPoint
import app.model.Waypoint
import app.prefs.PreferenceEditor
import app.text.StringOps
import androidx.room.util.a_2
import com.projectoutdoor.coreui.WebPageActivity

// Several small callbacks share this class; kind selects which one runs, tripId is the captured text.
class TripQueryAction(@JvmField val tripId: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Reads every waypoint row whose trip_id equals tripId into a new list, adding one Waypoint
     * per pass of the loop. It is private, so kind 10 of invoke is its only caller, and that
     * branch returns the list unchanged.
     */
    private fun queryWaypoints(input: Any?): Any {
        // The cast comes before p0, so a wrong or null input throws while no statement exists yet
        // and there is nothing to close.
        val connection = input as N1.a_2
        val statement = connection.p0("SELECT * FROM waypoint WHERE trip_id == ?")
        // Everything after p0 sits inside try, so finally closes the statement whether the loop
        // ends normally or a read or a constructor throws. The value to return is computed before
        // finally runs.
        try {
            // tripId is bound as parameter 1, the single ? in the SQL, rather than being pasted
            // into the query text.
            statement.C(1, tripId)
            // The a_2.h results for the nine column names are taken once, before the loop, and
            // reused as the argument of every read inside it instead of being looked up again for
            // each row.
            val primaryIdIndex = a_2.h(statement, "primaryId")
            val idIndex = a_2.h(statement, "id")
            val tripIdIndex = a_2.h(statement, "trip_id")
            val descriptionIndex = a_2.h(statement, "description")
            val tripPointIdIndex = a_2.h(statement, "trip_point_id")
            val timestampIndex = a_2.h(statement, "timestamp")
            val latitudeIndex = a_2.h(statement, "latitude")
            val longitudeIndex = a_2.h(statement, "longitude")
            val elevationIndex = a_2.h(statement, "elevation")
            val result = ArrayList<Waypoint>()
            // Each pass on which k0 returns true adds exactly one Waypoint. If the first call
            // returns false, the method returns an empty list, never null.
            while (statement.k0()) {
                // primaryId is the only nullable field in this method: when J reports true for its
                // column the value is null, and otherwise the long is read. Every other column is
                // read without that check.
                val primaryId = if (statement.J(primaryIdIndex)) null else statement.getLong(primaryIdIndex)
                // id and tripPointId are stored as Int, so Long.toInt keeps only the low 32 bits;
                // for example, 4294967297 becomes 1.
                val id = statement.getLong(idIndex).toInt()
                val tripId2 = statement.T(tripIdIndex)
                val description = statement.T(descriptionIndex)
                val tripPointId = statement.getLong(tripPointIdIndex).toInt()
                val timestamp = statement.getLong(timestampIndex)
                val latitude = statement.getDouble(latitudeIndex)
                val longitude = statement.getDouble(longitudeIndex)
                // elevation is narrowed from Double to Float, which keeps about seven significant
                // digits, while latitude and longitude above stay Double.
                val elevation = statement.getDouble(elevationIndex).toFloat()
                // Arguments are passed in positional order, so adding a Waypoint property or
                // reordering its properties means changing this call, the reads above it and the
                // column-name list together.
                result.add(Waypoint(primaryId, id, tripId2, description, tripPointId, timestamp, latitude, longitude, elevation))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * Dispatches on kind, and each branch's last expression becomes the call's result. Callers
     * therefore get a Boolean, Unit, a list, a Trip or null, or a String depending on kind, always
     * typed as Any?.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // Kind 0 checks whether the pair's first element equals tripId using ==, which handles
        // null. Pair("t1", 5) with tripId "t1" gives true, and Pair(null, 5) with a null tripId
        // also gives true. The second element is never looked at.
        0 -> {
            val pair = input as Pair<*, *>
            pair.first == tripId
        }
        1 -> {
            // Kind 1 hands tripId, which may be null, to the given editor under
            // SourcePrefs.LAST_SOURCE_KEY, and the branch's value is Unit.
            val editor = input as PreferenceEditor
            editor.put(SourcePrefs.LAST_SOURCE_KEY, tripId)
            Unit
        }
        2 -> {
            val webView = input as WebView
            val webPageLoad = WebPageActivity.WEB_PAGE_LOAD
            // Kind 2 uses tripId as the URL to load. When tripId is null the WebView is left
            // untouched, and Unit is returned in both cases.
            if (tripId != null) {
                webView.loadUrl(tripId)
            }
            Unit
        }
        3 -> {
            // Kind 3 collects all boat_log rows for the trip into a list of BoatLogEntry, in the
            // same bind, resolve, loop and close order as queryWaypoints. The result is an empty
            // list when no row matches.
            val connection = input as N1.a_2
            val statement = connection.p0("SELECT * FROM boat_log WHERE trip_id == ?")
            try {
                statement.C(1, tripId)
                val logIdIndex = a_2.h(statement, "log_id")
                val tripIdIndex = a_2.h(statement, "trip_id")
                val dateIndex = a_2.h(statement, "date")
                val latitudeIndex = a_2.h(statement, "latitude")
                val longitudeIndex = a_2.h(statement, "longitude")
                val notesIndex = a_2.h(statement, "notes")
                val headingIndex = a_2.h(statement, "heading")
                val elapsedTimeIndex = a_2.h(statement, "elapsed_time")
                val elapsedDistanceIndex = a_2.h(statement, "elapsed_distance")
                val engineIsOnIndex = a_2.h(statement, "engine_is_on")
                val engineTimeIndex = a_2.h(statement, "engine_time")
                val engineFuelNotesIndex = a_2.h(statement, "engine_fuel_notes")
                val temperatureIndex = a_2.h(statement, "temperature")
                val windSpeedIndex = a_2.h(statement, "wind_speed")
                val windDirectionIndex = a_2.h(statement, "wind_direction")
                val cloudinessIndex = a_2.h(statement, "cloudiness")
                val humidityIndex = a_2.h(statement, "humidity")
                val pressureIndex = a_2.h(statement, "pressure")
                val result = ArrayList<BoatLogEntry>()
                while (statement.k0()) {
                    val logId = statement.T(logIdIndex)
                    val tripId2 = statement.T(tripIdIndex)
                    val date = statement.getLong(dateIndex)
                    val latitude = statement.getDouble(latitudeIndex)
                    val longitude = statement.getDouble(longitudeIndex)
                    val notes = statement.T(notesIndex)
                    // heading and the six weather columns from temperature down to pressure are
                    // the nullable fields. When J reports true the field is null; otherwise the
                    // Double is narrowed to Float.
                    val heading = if (statement.J(headingIndex)) null else statement.getDouble(headingIndex).toFloat()
                    val elapsedTime = statement.getLong(elapsedTimeIndex)
                    val elapsedDistance = statement.getDouble(elapsedDistanceIndex).toFloat()
                    // engine_is_on becomes a Boolean by truncating to Int and comparing with 0. A
                    // stored 1 or 2 gives true and 0 gives false, and 4294967296 also gives false
                    // because its low 32 bits are all zero.
                    val engineIsOn = statement.getLong(engineIsOnIndex).toInt() != 0
                    val engineTime = statement.getLong(engineTimeIndex)
                    val engineFuelNotes = statement.T(engineFuelNotesIndex)
                    val temperature = if (statement.J(temperatureIndex)) null else statement.getDouble(temperatureIndex).toFloat()
                    val windSpeed = if (statement.J(windSpeedIndex)) null else statement.getDouble(windSpeedIndex).toFloat()
                    val windDirection = if (statement.J(windDirectionIndex)) null else statement.getDouble(windDirectionIndex).toFloat()
                    val cloudiness = if (statement.J(cloudinessIndex)) null else statement.getDouble(cloudinessIndex).toFloat()
                    val humidity = if (statement.J(humidityIndex)) null else statement.getDouble(humidityIndex).toFloat()
                    val pressure = if (statement.J(pressureIndex)) null else statement.getDouble(pressureIndex).toFloat()
                    // The eighteen values are passed positionally, in the order they were read. A
                    // new column therefore needs a new name lookup, a new read and a new argument
                    // in matching positions.
                    result.add(BoatLogEntry(logId, tripId2, date, latitude, longitude, notes, heading, elapsedTime, elapsedDistance, engineIsOn, engineTime, engineFuelNotes, temperature, windSpeed, windDirection, cloudiness, humidity, pressure))
                }
                // The list is the branch's value, and finally still closes the statement after the
                // list has been produced.
                result
            } finally {
                statement.close()
            }
        }
        4 -> {
            // Kind 4 turns the trip's photo rows into Photo2 objects. Here every column except
            // photo_id and id may be null, so the J check guards five of the seven reads.
            val connection = input as N1.a_2
            val statement = connection.p0("SELECT * FROM photo WHERE trip_id == ?")
            try {
                statement.C(1, tripId)
                val photoIdIndex = a_2.h(statement, "photo_id")
                val idIndex = a_2.h(statement, "id")
                val tripIdIndex = a_2.h(statement, "trip_id")
                val tripPointIdIndex = a_2.h(statement, "trip_point_id")
                val photoByteIndex = a_2.h(statement, "photo_byte")
                val photoUrlIndex = a_2.h(statement, "photo_url")
                val localPhotoPathIndex = a_2.h(statement, "local_photo_path")
                val result = ArrayList<Photo2>()
                while (statement.k0()) {
                    val photoId = statement.T(photoIdIndex)
                    val id = statement.getLong(idIndex).toInt()
                    val tripId2 = if (statement.J(tripIdIndex)) null else statement.T(tripIdIndex)
                    val tripPointId = if (statement.J(tripPointIdIndex)) null else statement.getLong(tripPointIdIndex).toInt()
                    // photo_byte is read with x rather than T or a numeric getter, and it is null
                    // whenever J reports true for that column.
                    val photoByte = if (statement.J(photoByteIndex)) null else statement.x(photoByteIndex)
                    val photoUrl = if (statement.J(photoUrlIndex)) null else statement.T(photoUrlIndex)
                    val localPhotoPath = if (statement.J(localPhotoPathIndex)) null else statement.T(localPhotoPathIndex)
                    result.add(Photo2(photoId, id, tripId2, tripPointId, photoByte, photoUrl, localPhotoPath))
                }
                result
            } finally {
                statement.close()
            }
        }
        5 -> {
            // Kind 5 reads quick_trip rows for the trip. primaryId is the only nullable field, and
            // distance, avg_speed and max_speed are narrowed from Double to Float.
            val connection = input as N1.a_2
            val statement = connection.p0("SELECT * FROM quick_trip WHERE trip_id == ?")
            try {
                statement.C(1, tripId)
                val primaryIdIndex = a_2.h(statement, "primaryId")
                val tripIdIndex = a_2.h(statement, "trip_id")
                val idIndex = a_2.h(statement, "id")
                val timeElapsedIndex = a_2.h(statement, "time_elapsed")
                val distanceIndex = a_2.h(statement, "distance")
                val avgSpeedIndex = a_2.h(statement, "avg_speed")
                val maxSpeedIndex = a_2.h(statement, "max_speed")
                val result = ArrayList<QuickTrip>()
                while (statement.k0()) {
                    val primaryId = if (statement.J(primaryIdIndex)) null else statement.getLong(primaryIdIndex)
                    val tripId2 = statement.T(tripIdIndex)
                    val id = statement.getLong(idIndex).toInt()
                    val timeElapsed = statement.getLong(timeElapsedIndex)
                    val distance = statement.getDouble(distanceIndex).toFloat()
                    val avgSpeed = statement.getDouble(avgSpeedIndex).toFloat()
                    val maxSpeed = statement.getDouble(maxSpeedIndex).toFloat()
                    result.add(QuickTrip(primaryId, tripId2, id, timeElapsed, distance, avgSpeed, maxSpeed))
                }
                result
            } finally {
                statement.close()
            }
        }
        6 -> {
            // Kind 6 reads trip_point rows into TripPoint objects. Four fields are nullable
            // (primaryId, quickTripId, horizontalAccuracy and verticalAccuracy), and the rest are
            // read without a J check.
            val connection = input as N1.a_2
            val statement = connection.p0("SELECT * FROM trip_point WHERE trip_id == ?")
            try {
                statement.C(1, tripId)
                val primaryIdIndex = a_2.h(statement, "primaryId")
                val idIndex = a_2.h(statement, "id")
                val tripIdIndex = a_2.h(statement, "trip_id")
                val quickTripIdIndex = a_2.h(statement, "quick_trip_id")
                val timestampIndex = a_2.h(statement, "timestamp")
                val latitudeIndex = a_2.h(statement, "latitude")
                val longitudeIndex = a_2.h(statement, "longitude")
                val elevationIndex = a_2.h(statement, "elevation")
                val minElevationIndex = a_2.h(statement, "min_elevation")
                val maxElevationIndex = a_2.h(statement, "max_elevation")
                val timeIndex = a_2.h(statement, "time")
                val avgSpeedIndex = a_2.h(statement, "avg_speed")
                val maxSpeedIndex = a_2.h(statement, "max_speed")
                val minSpeedIndex = a_2.h(statement, "min_speed")
                val distanceIndex = a_2.h(statement, "distance")
                val horizontalAccuracyIndex = a_2.h(statement, "horizontal_accuracy")
                val verticalAccuracyIndex = a_2.h(statement, "vertical_accuracy")
                val result = ArrayList<TripPoint>()
                while (statement.k0()) {
                    val primaryId = if (statement.J(primaryIdIndex)) null else statement.getLong(primaryIdIndex)
                    val id = statement.getLong(idIndex).toInt()
                    val tripId2 = statement.T(tripIdIndex)
                    val quickTripId = if (statement.J(quickTripIdIndex)) null else statement.getLong(quickTripIdIndex).toInt()
                    val timestamp = statement.getLong(timestampIndex)
                    val latitude = statement.getDouble(latitudeIndex)
                    val longitude = statement.getDouble(longitudeIndex)
                    val elevation = statement.getDouble(elevationIndex).toFloat()
                    val minElevation = statement.getDouble(minElevationIndex).toFloat()
                    val maxElevation = statement.getDouble(maxElevationIndex).toFloat()
                    val time = statement.getLong(timeIndex)
                    val avgSpeed = statement.getDouble(avgSpeedIndex).toFloat()
                    val maxSpeed = statement.getDouble(maxSpeedIndex).toFloat()
                    val minSpeed = statement.getDouble(minSpeedIndex).toFloat()
                    val distance = statement.getDouble(distanceIndex).toFloat()
                    val horizontalAccuracy = if (statement.J(horizontalAccuracyIndex)) null else statement.getDouble(horizontalAccuracyIndex).toFloat()
                    val verticalAccuracy = if (statement.J(verticalAccuracyIndex)) null else statement.getDouble(verticalAccuracyIndex).toFloat()
                    // Seventeen values are passed positionally, in read order. This call has to
                    // stay aligned with the name lookups above, because that alignment is the only
                    // thing tying each column to its TripPoint field.
                    result.add(TripPoint(primaryId, id, tripId2, quickTripId, timestamp, latitude, longitude, elevation, minElevation, maxElevation, time, avgSpeed, maxSpeed, minSpeed, distance, horizontalAccuracy, verticalAccuracy))
                }
                result
            } finally {
                statement.close()
            }
        }
        7 -> {
            // Kind 7 returns at most one Trip. The query can match many rows, but k0 is called
            // only once below, so only the first row in date-descending order becomes a Trip.
            val connection = input as N1.a_2
            // LIKE treats tripId as a pattern, so % and _ inside it act as wildcards. An id "a_c"
            // matches both "abc" and "a_c", and ORDER BY date DESC makes the newest match the one
            // returned.
            val statement = connection.p0("SELECT * FROM trip WHERE trip_id LIKE (?) ORDER BY date DESC")
            try {
                statement.C(1, tripId)
                val tripIdIndex = a_2.h(statement, "trip_id")
                val currentUserIdIndex = a_2.h(statement, "current_user_id")
                val fromWatchIndex = a_2.h(statement, "from_watch")
                val synchronizedNewIndex = a_2.h(statement, "synchronized_new")
                val inProgressIndex = a_2.h(statement, "in_progress")
                val nameIndex = a_2.h(statement, "name")
                val dateIndex = a_2.h(statement, "date")
                val modifyTimeIndex = a_2.h(statement, "modify_time")
                val activityTypeIndex = a_2.h(statement, "activity_type")
                val activityTypeEnumIndex = a_2.h(statement, "activity_type_enum")
                val timeElapsedIndex = a_2.h(statement, "time_elapsed")
                val downhillTimeElapsedIndex = a_2.h(statement, "downhill_time_elapsed")
                val uphillTimeElapsedIndex = a_2.h(statement, "uphill_time_elapsed")
                val restTimeElapsedIndex = a_2.h(statement, "rest_time_elapsed")
                val totalDistanceIndex = a_2.h(statement, "total_distance")
                val uphillDistanceIndex = a_2.h(statement, "uphill_distance")
                val downhillDistanceIndex = a_2.h(statement, "downhill_distance")
                val caloriesIndex = a_2.h(statement, "calories")
                val avgSpeedIndex = a_2.h(statement, "avg_speed")
                val maxSpeedIndex = a_2.h(statement, "max_speed")
                val paceIndex = a_2.h(statement, "pace")
                val previewImageIndex = a_2.h(statement, "preview_image")
                val localPhotoPathIndex = a_2.h(statement, "local_photo_path")
                val lowestElevationIndex = a_2.h(statement, "lowest_elevation")
                val highestElevationIndex = a_2.h(statement, "highest_elevation")
                // result starts as null and stays null when the single k0 call returns false, so
                // an id with no matching row yields null rather than a Trip.
                var result: Any? = null
                if (statement.k0()) {
                    val tripId2 = statement.T(tripIdIndex)
                    val currentUserId = statement.getLong(currentUserIdIndex).toInt()
                    val fromWatch = statement.getLong(fromWatchIndex).toInt()
                    // Only synchronized_new becomes a Boolean (any nonzero low 32 bits give true);
                    // from_watch and in_progress are kept as Int values.
                    val synchronizedNew = statement.getLong(synchronizedNewIndex).toInt() != 0
                    val inProgress = statement.getLong(inProgressIndex).toInt()
                    val name = statement.T(nameIndex)
                    val date = statement.getLong(dateIndex)
                    val modifyTime = statement.getLong(modifyTimeIndex)
                    val activityType = statement.getLong(activityTypeIndex).toInt()
                    val activityTypeEnum = statement.T(activityTypeEnumIndex)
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
                    // preview_image and local_photo_path are the only nullable Trip fields, and
                    // all other columns are read without a J check.
                    val previewImage = if (statement.J(previewImageIndex)) null else statement.x(previewImageIndex)
                    val localPhotoPath = if (statement.J(localPhotoPathIndex)) null else statement.T(localPhotoPathIndex)
                    val lowestElevation = statement.getDouble(lowestElevationIndex).toFloat()
                    val highestElevation = statement.getDouble(highestElevationIndex).toFloat()
                    // Twenty-five values are passed to Trip positionally, in the same order they
                    // were read.
                    result = Trip(tripId2, currentUserId, fromWatch, synchronizedNew, inProgress, name, date, modifyTime, activityType, activityTypeEnum, timeElapsed, downhillTimeElapsed, uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance, downhillDistance, calories, avgSpeed, maxSpeed, pace, previewImage, localPhotoPath, lowestElevation, highestElevation)
                }
                result
            } finally {
                statement.close()
            }
        }
        8 -> {
            // Kind 8 runs the same SQL and builds the Trip exactly as kind 7 does, so a change to
            // one branch's column list or constructor call must also be made in the other to keep
            // their results identical.
            val connection = input as N1.a_2
            val statement = connection.p0("SELECT * FROM trip WHERE trip_id LIKE (?) ORDER BY date DESC")
            try {
                statement.C(1, tripId)
                val tripIdIndex = a_2.h(statement, "trip_id")
                val currentUserIdIndex = a_2.h(statement, "current_user_id")
                val fromWatchIndex = a_2.h(statement, "from_watch")
                val synchronizedNewIndex = a_2.h(statement, "synchronized_new")
                val inProgressIndex = a_2.h(statement, "in_progress")
                val nameIndex = a_2.h(statement, "name")
                val dateIndex = a_2.h(statement, "date")
                val modifyTimeIndex = a_2.h(statement, "modify_time")
                val activityTypeIndex = a_2.h(statement, "activity_type")
                val activityTypeEnumIndex = a_2.h(statement, "activity_type_enum")
                val timeElapsedIndex = a_2.h(statement, "time_elapsed")
                val downhillTimeElapsedIndex = a_2.h(statement, "downhill_time_elapsed")
                val uphillTimeElapsedIndex = a_2.h(statement, "uphill_time_elapsed")
                val restTimeElapsedIndex = a_2.h(statement, "rest_time_elapsed")
                val totalDistanceIndex = a_2.h(statement, "total_distance")
                val uphillDistanceIndex = a_2.h(statement, "uphill_distance")
                val downhillDistanceIndex = a_2.h(statement, "downhill_distance")
                val caloriesIndex = a_2.h(statement, "calories")
                val avgSpeedIndex = a_2.h(statement, "avg_speed")
                val maxSpeedIndex = a_2.h(statement, "max_speed")
                val paceIndex = a_2.h(statement, "pace")
                val previewImageIndex = a_2.h(statement, "preview_image")
                val localPhotoPathIndex = a_2.h(statement, "local_photo_path")
                val lowestElevationIndex = a_2.h(statement, "lowest_elevation")
                val highestElevationIndex = a_2.h(statement, "highest_elevation")
                var result: Any? = null
                if (statement.k0()) {
                    val tripId2 = statement.T(tripIdIndex)
                    val currentUserId = statement.getLong(currentUserIdIndex).toInt()
                    val fromWatch = statement.getLong(fromWatchIndex).toInt()
                    val synchronizedNew = statement.getLong(synchronizedNewIndex).toInt() != 0
                    val inProgress = statement.getLong(inProgressIndex).toInt()
                    val name = statement.T(nameIndex)
                    val date = statement.getLong(dateIndex)
                    val modifyTime = statement.getLong(modifyTimeIndex)
                    val activityType = statement.getLong(activityTypeIndex).toInt()
                    val activityTypeEnum = statement.T(activityTypeEnumIndex)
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
                    val previewImage = if (statement.J(previewImageIndex)) null else statement.x(previewImageIndex)
                    val localPhotoPath = if (statement.J(localPhotoPathIndex)) null else statement.T(localPhotoPathIndex)
                    val lowestElevation = statement.getDouble(lowestElevationIndex).toFloat()
                    val highestElevation = statement.getDouble(highestElevationIndex).toFloat()
                    result = Trip(tripId2, currentUserId, fromWatch, synchronizedNew, inProgress, name, date, modifyTime, activityType, activityTypeEnum, timeElapsed, downhillTimeElapsed, uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance, downhillDistance, calories, avgSpeed, maxSpeed, pace, previewImage, localPhotoPath, lowestElevation, highestElevation)
                }
                result
            } finally {
                statement.close()
            }
        }
        9 -> {
            // Kind 9 deletes every trip row whose trip_id equals tripId exactly, using = rather
            // than LIKE. k0 is called once and its return value is discarded, and the branch
            // always yields Unit.
            val connection = input as N1.a_2
            val statement = connection.p0("DELETE FROM trip WHERE trip_id = ?")
            try {
                statement.C(1, tripId)
                statement.k0()
            } finally {
                statement.close()
            }
            Unit
        }
        10 -> {
            // Kind 10 delegates to queryWaypoints and returns its list as is, empty when nothing
            // matches.
            queryWaypoints(input)
        }
        else -> {
            // Non-blank lines get the captured text in front; blank lines become the longer of the two.
            val scope = input as String
            // Every kind outside 0 to 10, negative values included, reaches this branch, and it
            // requires a String input. prefix is simply tripId under another name.
            val prefix = tripId
            if (scope.isBlank()) {
                // On the blank path, prefix!! throws NullPointerException when tripId is null.
                // Otherwise a tie in length goes to scope: "   " against "ab" returns the three
                // spaces, "  " against "ab" returns the two spaces, and "" against "ab" returns
                // "ab".
                if (scope.length >= prefix!!.length) scope else prefix
            } else {
                // On the non-blank path tripId is not checked with !!, so a null prefix is passed
                // to StringOps.concat as it is.
                StringOps.concat(prefix, scope)
            }
        }
    }
}
