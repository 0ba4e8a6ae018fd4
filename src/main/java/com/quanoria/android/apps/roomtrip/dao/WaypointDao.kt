package com.quanoria.android.apps.roomtrip.dao

/** The DAO of the waypoints marked on trips (`waypoint`); nothing in the app queries it yet. */
interface WaypointDao
