package com.quanoria.android.apps.roomtrip.dao

import adapter.DaoLambda
import androidx.room.util.performSuspending
import com.quanoria.android.apps.intro.SwitchFunction
import kotlinx.coroutines.flow.Flow
import model.ParkResort

interface ParkResortsDao {

    /** Every stored park, updated whenever `park_resort` changes. */
    fun getResorts(): Flow<List<ParkResort>>

    /** The park with [id], or null. */
    suspend fun getResort(id: Long): ParkResort?

    // Both steps run on a writable connection inside a transaction.
    suspend fun updateResorts(resorts: List<ParkResort>) {
        // Only ParkResortsDaoImpl can run this body; any other implementation fails here with
        // ClassCastException.
        val impl = this as ParkResortsDaoImpl
        performSuspending(impl.db, false, true, SwitchFunction(16))
        // This step runs only after the first one has finished.
        performSuspending(impl.db, false, true, DaoLambda(17, impl, resorts))
    }
}
