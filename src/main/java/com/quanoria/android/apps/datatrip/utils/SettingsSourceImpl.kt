package com.quanoria.android.apps.datatrip.utils

import settings.SettingsSource

/** The app's [SettingsSource]. */
class SettingsSourceImpl : SettingsSource
