package com.quanoria.android.apps.roomtrip.dao

import app.model.BoatLogEntry
import kotlinx.coroutines.flow.Flow

/** The DAO of the boat log entries (`boat_log`). */
interface BoatLogDao {

    suspend fun insertLog(log: BoatLogEntry)

    /** The entries of one trip, again after each change. */
    fun observeLogs(tripId: String): Flow<List<BoatLogEntry>>
}
