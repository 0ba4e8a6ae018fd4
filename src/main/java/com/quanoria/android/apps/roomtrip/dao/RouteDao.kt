package com.quanoria.android.apps.roomtrip.dao

/** The DAO of the paddle spots (`paddle_spot`); nothing in the app queries it yet. */
interface RouteDao
