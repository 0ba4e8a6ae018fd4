package com.quanoria.android.apps.roomtrip.dao

import com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot

/** The DAO of the paddle spots (`paddle_spot`). */
interface RouteDao {

    /** Replaces every stored spot with [spots], in one transaction. */
    suspend fun replaceSpots(spots: List<RoomPaddleSpot>)
}
