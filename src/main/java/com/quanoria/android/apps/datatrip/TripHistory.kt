package com.quanoria.android.apps.datatrip

import android.content.Context

/** The recorded trips of [context]'s app; its members come with the screens that read them. */
class TripHistory(val context: Context)
