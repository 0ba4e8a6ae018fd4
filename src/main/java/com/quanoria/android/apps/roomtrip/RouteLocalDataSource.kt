package com.quanoria.android.apps.roomtrip

import android.content.Context
import com.quanoria.android.apps.roomtrip.dao.RouteDao

/** The paddle spots stored on the device (`paddle_spot`), read through [routeDao]. */
class RouteLocalDataSource(private val routeDao: RouteDao, private val context: Context)
