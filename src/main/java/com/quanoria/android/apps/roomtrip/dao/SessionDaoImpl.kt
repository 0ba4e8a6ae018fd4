/*
 * Holds the database for SessionDao, which declares nothing to implement.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase

class SessionDaoImpl(__db: RoomDatabase) : SessionDao {

    val db: RoomDatabase = __db
}
