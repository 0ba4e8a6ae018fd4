package com.quanoria.android.apps.roomtrip.dao

import com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot
import kotlinx.coroutines.flow.Flow

/** The DAO of the paddle spots (`paddle_spot`). */
interface RouteDao {

    /** Replaces every stored spot with [spots], in one transaction. */
    suspend fun replaceSpots(spots: List<RoomPaddleSpot>)

    /** The stored spots by title, again after each change. */
    fun observeSpots(): Flow<List<RoomPaddleSpot>>
}
