package com.quanoria.android.apps.roomtrip

import com.quanoria.android.apps.roomtrip.dao.ParkResortAdapterDao

/** The ski resorts kept on the device (`ski_resort`), read through [parkResortAdapterDao]. */
class ParkResortAdapterLocalDataSource(private val parkResortAdapterDao: ParkResortAdapterDao)
