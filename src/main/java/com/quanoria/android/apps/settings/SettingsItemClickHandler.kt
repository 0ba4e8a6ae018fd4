/*
 * Turns a tapped SettingsItem into its action. Two rows call the navigation callbacks given at
 * construction, the language row opens the system's per-app locale page, and the toggle rows start
 * a coroutine in the view model's scope. The wear-install, privacy-options and privacy-policy rows
 * log an analytics event first. Any item not listed does nothing. The handler returns before any
 * launched toggle has finished.
 */
package com.quanoria.android.apps.settings

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.settings.model.SettingsItem
import kotlinx.coroutines.launch
import tracking.logEvent

class SettingsItemClickHandler(
    val onOfflineMapsClick: () -> Unit,
    val onBleSensorsClick: () -> Unit,
    val context: Context,
    val viewModel: SettingsViewModel,
) : (SettingsItem) -> Unit {
    override fun invoke(item: SettingsItem) {
        when (item) {
            SettingsItem.OFFLINE_MAPS -> onOfflineMapsClick()
            SettingsItem.BLE_SENSORS -> onBleSensorsClick()
            SettingsItem.APP_LANGUAGE -> {
                // ACTION_APP_LOCALE_SETTINGS exists from API 33 (TIRAMISU), so on older devices
                // this row does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.startActivity(Intent(Settings.ACTION_APP_LOCALE_SETTINGS).also {
                        // Starting an activity from a Context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The package URI opens this app's own entry in the per-app language
                        // settings.
                        it.data = Uri.fromParts("package", context.packageName, null)
                    })
                }
            }
            // Toggles run in viewModelScope, so they continue after the click returns and are
            // cancelled when the view model is cleared.
            SettingsItem.AUTOPAUSE -> viewModel.viewModelScope.launch {
                viewModel.toggleAutoPause()
            }
            SettingsItem.PHOTO_ADDRESS -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoAddress()
            }
            SettingsItem.PHOTO_ALTITUDE -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoAltitude()
            }
            SettingsItem.PHOTO_DISTANCE -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoDistance()
            }
            SettingsItem.PHOTO_AVG_SPEED -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoAvgSpeed()
            }
            SettingsItem.PHOTO_PACE -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoPace()
            }
            SettingsItem.PHOTO_ELEVATION_GAIN -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoElevationGain()
            }
            SettingsItem.PHOTO_MAX_SPEED -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoMaxSpeed()
            }
            SettingsItem.PHOTO_SKI_DISTANCE -> viewModel.viewModelScope.launch {
                viewModel.togglePhotoSkiDistance()
            }
            SettingsItem.PAUSE_TRIP_LOW_BATTERY -> viewModel.viewModelScope.launch {
                viewModel.togglePauseTripLowBattery()
            }
            SettingsItem.WEAR_INSTALL -> {
                // The event is logged when the row is tapped, before the install request coroutine
                // starts.
                Analytics.instance.logEvent("ActionWearInstall")
                viewModel.viewModelScope.launch { viewModel.requestWearInstall() }
            }
            SettingsItem.PRIVACY_OPTIONS -> {
                Analytics.instance.logEvent("ActionPrivacyOptions")
                // Throws IllegalArgumentException if no ad manager has been set when this row is
                // tapped (the app sets AdvertHelper.adLoader at start).
                requireNotNull(AdvertHelper.adLoader).showPrivacyOptions()
            }

            SettingsItem.PRIVACY_POLICY -> {
                Analytics.instance.logEvent("ActionPrivacyPolicy")
                // The policy page goes out as an ACTION_VIEW intent handed to the view model's
                // sharer, not through context.startActivity.
                viewModel.sharer.share(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://developer.example/legal/privacy/app")
                    ).apply {
                        // The same NEW_TASK flag as for the language row is added here.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }

            else -> {}
        }
    }
}
