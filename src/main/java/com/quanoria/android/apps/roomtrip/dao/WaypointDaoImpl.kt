package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase

class WaypointDaoImpl(__db: RoomDatabase) : WaypointDao {

    val db: RoomDatabase = __db
}
