package com.quanoria.android.apps.settings

import profile.UserProfile
import settingsui.SettingsUiState

/** The settings screen's state and the signed-in account's profile, if any. */
data class SettingsScreenState(val settingsUiState: SettingsUiState, val userProfile: UserProfile?)
