package com.quanoria.android.apps.datatrip

import settings.SettingsSource

/** The trip preferences read from [settingsSource]; its members come with the screens that read them. */
class TripPreferences(val settingsSource: SettingsSource)
