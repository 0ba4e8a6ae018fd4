package com.quanoria.android.apps.roomtrip

import com.quanoria.android.apps.roomtrip.dao.TripAdapterDao

/** The trips kept on the device as their adapters read them, through [tripAdapterDao]. */
class TripAdapterLocalDataSource(private val tripAdapterDao: TripAdapterDao)
