package com.quanoria.android.apps.roomtrip

import com.quanoria.android.apps.roomtrip.dao.SessionDao

/** The signed-in user stored on the device (`user`), read through [sessionDao]. */
class SessionLocalDataSource(private val sessionDao: SessionDao)
