package com.quanoria.android.apps.intro

/**
 * What the intro screen shows from the settings store: the stored rescue number
 * (IntroScreenContent reads the collected state as a String).
 */
typealias IntroUiState = String
