package com.quanoria.android.apps.roomtrip

import com.quanoria.android.apps.roomtrip.dao.WaypointDao

/** The waypoints kept on the device (`waypoint`), through [waypointDao]. */
class WaypointLocalDataSource(private val waypointDao: WaypointDao)
