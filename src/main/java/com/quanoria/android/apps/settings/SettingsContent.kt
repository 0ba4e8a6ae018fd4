/*
 * Lays out the settings body in a full-size box that applies only the scaffold's top padding and
 * marks those insets consumed, so inner content does not pad for them again. It then passes the
 * state and every callback, unchanged, to SettingsList inside a ScreenContainer. The selection
 * callbacks use star-projected function types, so this function cannot call them itself and only
 * forwards them.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.settings.model.SettingsItem
import container.ScreenContainer
import settingsstate.SettingsUiState
import support.SupportState

@Composable
fun SettingsContent(
    innerPadding: PaddingValues,
    modifier: Modifier,
    state: SettingsUiState,
    supportState: SupportState,
    onBackClick: () -> Unit,
    onInternetUpdateClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onSupportClick: () -> Unit,
    onOfflineDismiss: () -> Unit,
    onOfflineConfirm: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
    onOfflineRetry: () -> Unit,
    onWearInstallClick: () -> Unit,
    onWearInfoClick: () -> Unit,
    onOptionSelected: Function2<*, *, Unit>,
    onDistanceUnitSelected: Function1<*, Unit>,
    onSpeedUnitSelected: Function1<*, Unit>,
    onThemeSelected: Function1<*, Unit>,
    onMapStyleSelected: Function1<*, Unit>,
    onScreenModeSelected: Function1<*, Unit>,
    onVoiceIntervalSelected: Function1<*, Unit>,
    onGpsIntervalSelected: Function1<*, Unit>,
    onAutoPauseSpeedSelected: Function1<*, Unit>,
    onStartDelaySelected: Function1<*, Unit>,
    onPhotoQualitySelected: Function1<*, Unit>,
    onWeekStartSelected: Function1<*, Unit>,
    onTemperatureUnitSelected: Function1<*, Unit>,
    onElevationUnitSelected: Function1<*, Unit>,
) {
    // Body of the screen below the top bar; the scaffold insets are consumed here.
    Box(
        modifier = modifier
            .padding(top = innerPadding.calculateTopPadding())
            .consumeWindowInsets(innerPadding)
            .fillMaxSize()
    ) {
        // SettingsList takes these arguments by position, so their order here must match its
        // parameter list. Adding or reordering a callback means changing both places, because a
        // swapped pair of same-typed lambdas would still compile. The null is ScreenContainer's
        // second argument.
        ScreenContainer({
            SettingsList(
                state, supportState, onBackClick, onInternetUpdateClick, onPrivacyClick, onSupportClick,
                onOfflineDismiss, onOfflineConfirm, onItemClick, onOfflineRetry, onWearInstallClick,
                onWearInfoClick, onOptionSelected, onDistanceUnitSelected, onSpeedUnitSelected, onThemeSelected,
                onMapStyleSelected, onScreenModeSelected, onVoiceIntervalSelected, onGpsIntervalSelected,
                onAutoPauseSpeedSelected, onStartDelaySelected, onPhotoQualitySelected, onWeekStartSelected,
                onTemperatureUnitSelected, onElevationUnitSelected
            )
        }, null)
    }
}
