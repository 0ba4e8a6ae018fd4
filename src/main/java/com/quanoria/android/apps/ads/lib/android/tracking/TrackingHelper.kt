package com.quanoria.android.apps.ads.lib.android.tracking

/** The consent tracking of the ads library. */
interface TrackingHelper
