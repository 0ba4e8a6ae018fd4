/*
 * The app's theme: follow the system, or always light, or always dark.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
