package com.quanoria.android.apps.roomtrip.dao

import androidx.sqlite.SQLiteConnection

/** Kind 0 inserts [items]; any other kind passes them to the delete-or-update adapter. */
class TripWriteAction(
    val dao: TripAdapters,
    val items: ArrayList<*>,
    val kind: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // items is ArrayList<*>, so nothing here checks its element type; it must suit the
            // adapter chosen by kind.
            0 -> dao.insertAdapter.insert(connection, items)
            else -> dao.deleteOrUpdateAdapter.handleMultiple(connection, items)
        }
    }
}
