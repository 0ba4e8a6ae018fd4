/*
 * Writes the app database's entities into their tables. Room asks createQuery for the INSERT OR
 * REPLACE statement of the table that kind selects, then calls bind on each entity to fill that
 * statement's placeholders. Both methods switch on the same kind, so the column list in
 * createQuery and the index order in bind must stay in step. Any kind other than 0, 3, 4 or 5
 * falls to trip_point. The cast at the top of each bind branch expects an entity of the class that
 * matches the kind.
 */
package adapter

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.model.QuickTrip
import app.model.TripPoint
import com.quanoria.android.apps.roomtrip.model.RoomSkiResort
import model.ParkResort
import model.Trip

/**
 * The insert adapters of the app database's DAOs in one class: [kind] selects the table. 0 is
 * `trip`, 3 `park_resort`, 4 `ski_resort`, 5 `quick_trip`, 6 `trip_point`. Rows whose key already
 * exists are replaced.
 */
class TableInsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {

    /**
     * INSERT OR REPLACE makes a row whose key clashes with an existing row overwrite that row
     * rather than fail with a constraint error.
     */
    override fun createQuery(): String = when (kind) {
        // This lists 25 columns and 25 placeholders, and bind for kind 0 fills indexes 1 to 25 in
        // exactly this order.
        0 -> "INSERT OR REPLACE INTO `trip` (`trip_id`,`current_user_id`,`from_watch`,`synchronized_new`,`in_progress`,`name`,`date`,`modify_time`,`activity_type`,`activity_type_enum`,`time_elapsed`,`downhill_time_elapsed`,`uphill_time_elapsed`,`rest_time_elapsed`,`total_distance`,`uphill_distance`,`downhill_distance`,`calories`,`avg_speed`,`max_speed`,`pace`,`preview_image`,`local_photo_path`,`lowest_elevation`,`highest_elevation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `park_resort` (`id`,`latitude`,`longitude`,`name`,`park_trails`) VALUES (?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `ski_resort` (`id`,`name`) VALUES (?,?)"
        // primaryId is the first column and may be bound as NULL (see bind).
        5 -> "INSERT OR REPLACE INTO `quick_trip` (`primaryId`,`trip_id`,`id`,`time_elapsed`,`distance`,`avg_speed`,`max_speed`) VALUES (?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `trip_point` (`primaryId`,`id`,`trip_id`,`quick_trip_id`,`timestamp`,`latitude`,`longitude`,`elevation`,`min_elevation`,`max_elevation`,`time`,`avg_speed`,`max_speed`,`min_speed`,`distance`,`horizontal_accuracy`,`vertical_accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Statement indexes start at 1, so index n fills the nth column named in createQuery's string
     * for the same kind; a shift here stores values in the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val trip = entity as Trip
                statement.bindText(1, trip.tripId)
                // Int fields widen to Long because bindLong is the only integer binder.
                statement.bindLong(2, trip.currentUserId.toLong())
                statement.bindLong(3, trip.fromWatch.toLong())
                // SQLite has no boolean type, so synchronizedNew is stored as 1 for true and 0 for
                // false.
                statement.bindLong(4, if (trip.synchronizedNew) 1L else 0L)
                statement.bindLong(5, trip.inProgress.toLong())
                statement.bindText(6, trip.name)
                statement.bindLong(7, trip.date)
                statement.bindLong(8, trip.modifyTime)
                statement.bindLong(9, trip.activityType.toLong())
                statement.bindText(10, trip.activityTypeEnum)
                statement.bindLong(11, trip.timeElapsed)
                statement.bindLong(12, trip.downhillTimeElapsed)
                statement.bindLong(13, trip.uphillTimeElapsed)
                statement.bindLong(14, trip.restTimeElapsed)
                // Float measures widen to Double for bindDouble; for example, 12.5f binds as 12.5.
                statement.bindDouble(15, trip.totalDistance.toDouble())
                statement.bindDouble(16, trip.uphillDistance.toDouble())
                statement.bindDouble(17, trip.downhillDistance.toDouble())
                statement.bindDouble(18, trip.calories.toDouble())
                statement.bindDouble(19, trip.avgSpeed.toDouble())
                statement.bindDouble(20, trip.maxSpeed.toDouble())
                statement.bindDouble(21, trip.pace.toDouble())
                // Copying the nullable property into a local lets Kotlin smart-cast it to non-null
                // for the bind call after the check.
                val previewImage = trip.previewImage
                // A nullable column needs an explicit bindNull; the blob binder takes only a
                // non-null array.
                if (previewImage == null) statement.bindNull(22) else statement.bindBlob(22, previewImage)
                val localPhotoPath = trip.localPhotoPath
                if (localPhotoPath == null) statement.bindNull(23) else statement.bindText(23, localPhotoPath)
                statement.bindDouble(24, trip.lowestElevation.toDouble())
                statement.bindDouble(25, trip.highestElevation.toDouble())
            }
            3 -> {
                val resort = entity as ParkResort
                statement.bindLong(1, resort.id)
                statement.bindDouble(2, resort.latitude)
                statement.bindDouble(3, resort.longitude)
                statement.bindText(4, resort.name)
                statement.bindText(5, resort.parkTrails)
            }
            4 -> {
                val resort = entity as RoomSkiResort
                statement.bindLong(1, resort.id)
                statement.bindText(2, resort.name)
            }
            5 -> {
                val quickTrip = entity as QuickTrip
                val primaryId = quickTrip.primaryId
                // A null primaryId binds SQL NULL rather than a number.
                if (primaryId == null) statement.bindNull(1) else statement.bindLong(1, primaryId)
                statement.bindText(2, quickTrip.tripId)
                statement.bindLong(3, quickTrip.id.toLong())
                statement.bindLong(4, quickTrip.timeElapsed)
                statement.bindDouble(5, quickTrip.distance.toDouble())
                statement.bindDouble(6, quickTrip.avgSpeed.toDouble())
                statement.bindDouble(7, quickTrip.maxSpeed.toDouble())
            }
            else -> {
                val point = entity as TripPoint
                val primaryId = point.primaryId
                // As TripPoint documents, a NULL primaryId makes SQLite assign the row key; id
                // only holds the point's index within its trip.
                if (primaryId == null) statement.bindNull(1) else statement.bindLong(1, primaryId)
                statement.bindLong(2, point.id.toLong())
                statement.bindText(3, point.tripId)
                val quickTripId = point.quickTripId
                // A point with no quickTripId stores NULL in quick_trip_id; otherwise the Int
                // widens to Long.
                if (quickTripId == null) statement.bindNull(4) else statement.bindLong(4, quickTripId.toLong())
                statement.bindLong(5, point.timestamp)
                statement.bindDouble(6, point.latitude)
                statement.bindDouble(7, point.longitude)
                statement.bindDouble(8, point.elevation.toDouble())
                statement.bindDouble(9, point.minElevation.toDouble())
                statement.bindDouble(10, point.maxElevation.toDouble())
                statement.bindLong(11, point.time)
                statement.bindDouble(12, point.avgSpeed.toDouble())
                statement.bindDouble(13, point.maxSpeed.toDouble())
                statement.bindDouble(14, point.minSpeed.toDouble())
                statement.bindDouble(15, point.distance.toDouble())
                val horizontalAccuracy = point.horizontalAccuracy
                // A missing accuracy is stored as NULL rather than 0, so an unknown accuracy stays
                // distinct from a zero one.
                if (horizontalAccuracy == null) statement.bindNull(16) else statement.bindDouble(16, horizontalAccuracy.toDouble())
                val verticalAccuracy = point.verticalAccuracy
                if (verticalAccuracy == null) statement.bindNull(17) else statement.bindDouble(17, verticalAccuracy.toDouble())
            }
        }
    }
}
