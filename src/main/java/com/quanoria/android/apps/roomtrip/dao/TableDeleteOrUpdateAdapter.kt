package com.quanoria.android.apps.roomtrip.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.model.QuickTrip
import app.model.TripPoint
import com.quanoria.android.apps.roomtrip.model.RoomSkiResort

/**
 * The delete adapters of the app database's DAOs in one class: [kind] selects the table. 1 is
 * `ski_resort`, 2 `quick_trip`, 3 `trip_point`; each row is matched by its primary key.
 */
class TableDeleteOrUpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM `ski_resort` WHERE `id` = ?"
        2 -> "DELETE FROM `quick_trip` WHERE `primaryId` = ?"
        else -> "DELETE FROM `trip_point` WHERE `primaryId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val key = when (kind) {
            1 -> (entity as RoomSkiResort).id
            2 -> (entity as QuickTrip).primaryId
            else -> (entity as TripPoint).primaryId
        }
        if (key == null) statement.bindNull(1) else statement.bindLong(1, key)
    }
}
