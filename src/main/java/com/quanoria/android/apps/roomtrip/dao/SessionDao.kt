package com.quanoria.android.apps.roomtrip.dao

/** The DAO of the signed-in user (`user`); nothing in the app queries it yet. */
interface SessionDao
