package com.quanoria.android.apps.roomtrip.dao

import androidx.sqlite.SQLiteConnection

/** Kind 0 inserts [items]; any other kind passes them to the delete-or-update adapter. */
class ParkResortsWriteAction(
    val dao: ParkResortAdapters,
    val items: ArrayList<*>,
    val kind: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // items is ArrayList<*>, so its element type is not checked here and must suit the
            // chosen adapter.
            0 -> dao.insertAdapter.insert(connection, items)
            else -> dao.deleteOrUpdateAdapter.handleMultiple(connection, items)
        }
    }
}
