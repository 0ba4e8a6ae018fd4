package settingsui

import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/** One settings row: its title, the value it shows (if any), which row it is, and its switch state for toggles. */
data class SettingsRow(val title: String, val value: String?, val item: SettingsItem, val checked: Boolean?)

/** A titled group of rows. */
data class SettingsSection(val title: String, val rows: List<SettingsRow>)

/** A photo overlay toggle, before it becomes a row. */
data class SettingsPhotoItem(val title: String, val item: SettingsItem, val checked: Boolean)

/** What the settings screen shows. */
data class SettingsUiState(
    val settingsSections: List<SettingsSection>,
    val wearDeviceList: List<*>,
    val unitForDistance: Unit,
    val sosNumber: String?,
    val sosMessage: String?,
    val gpsTurnedOn: Boolean,
)
