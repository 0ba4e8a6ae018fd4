package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase

class RouteDaoImpl(__db: RoomDatabase) : RouteDao {

    val db: RoomDatabase = __db
}
