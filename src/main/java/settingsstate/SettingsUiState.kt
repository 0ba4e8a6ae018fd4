/*
 * Gives the settings screen's state a name in this package.
 */
package settingsstate

typealias SettingsUiState = settingsui.SettingsUiState
