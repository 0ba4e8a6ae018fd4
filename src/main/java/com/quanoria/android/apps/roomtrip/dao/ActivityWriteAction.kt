package com.quanoria.android.apps.roomtrip.dao

import androidx.sqlite.SQLiteConnection

/** Kind 0 inserts [items]; any other kind passes them to the delete-or-update adapter. */
class ActivityWriteAction(
    val dao: ActivityAdapters,
    val items: ArrayList<*>,
    val kind: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // Elements of items are not type-checked here; they must be what the selected adapter
            // expects.
            0 -> dao.insertAdapter.insert(connection, items)
            else -> dao.deleteOrUpdateAdapter.handleMultiple(connection, items)
        }
    }
}
