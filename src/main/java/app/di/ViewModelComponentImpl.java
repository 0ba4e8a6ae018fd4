package app.di;

import app.keymap.ClassNameKeyMap;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Per-ViewModel component. It holds one SwitchingProvider per ViewModel, 44 in all, each created
 * with a fixed index from 0 to 43, and exposes them by class-name key through getHiltViewModelMap.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Stored on the component because every provider below receives this component rather than the
     * handle itself.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider activitiesViewModelProvider;
    public final SwitchingProvider activityDetailsMapViewModelProvider;
    public final SwitchingProvider activityDetailsViewModelProvider;
    public final SwitchingProvider additionalSensorsViewModelProvider;
    public final SwitchingProvider bluetoothSettingsViewModelProvider;
    public final SwitchingProvider bleDataSourceViewModelProvider;
    public final SwitchingProvider bluetoothPairingViewModelProvider;
    public final SwitchingProvider barometerDataSourceViewModelProvider;
    public final SwitchingProvider boatLogViewModelProvider;
    public final SwitchingProvider boatLogListViewModelProvider;
    public final SwitchingProvider cadenceAndSpeedViewModelProvider;
    public final SwitchingProvider cameraViewModelProvider;
    public final SwitchingProvider activityDetailsChartsViewModelProvider;
    public final SwitchingProvider barometerTrackViewModelProvider;
    public final SwitchingProvider historyViewModelProvider;
    public final SwitchingProvider introViewModelProvider;
    public final SwitchingProvider loginViewModelProvider;
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider mapViewModelProvider;
    public final SwitchingProvider mapLayersViewModelProvider;
    public final SwitchingProvider mapSettingsViewModelProvider;
    public final SwitchingProvider monthCalendarViewModelProvider;
    public final SwitchingProvider monthSummaryViewModelProvider;
    public final SwitchingProvider offlineMapsViewModelProvider;
    public final SwitchingProvider ongoingTripViewModelProvider;
    public final SwitchingProvider ongoingTripDetailsViewModelProvider;
    public final SwitchingProvider paddleSpotsViewModelProvider;
    public final SwitchingProvider parkResortDetailsViewModelProvider;
    public final SwitchingProvider parkResortsViewModelProvider;
    public final SwitchingProvider sharedViewModelProvider;
    public final SwitchingProvider progressViewModelProvider;
    public final SwitchingProvider quickRidesViewModelProvider;
    public final SwitchingProvider saveTripViewModelProvider;
    public final SwitchingProvider segmentDetailsViewModelProvider;
    public final SwitchingProvider segmentsViewModelProvider;
    public final SwitchingProvider settingsViewModelProvider;
    public final SwitchingProvider skiResortsViewModelProvider;
    public final SwitchingProvider dataSourceViewModelProvider;
    public final SwitchingProvider externalViewModelProvider;
    public final SwitchingProvider trackerUiViewModelProvider;
    public final SwitchingProvider mainNavViewModelProvider;
    public final SwitchingProvider auxiliaryViewModelProvider;
    public final SwitchingProvider weekSummaryViewModelProvider;
    public final SwitchingProvider yearSummaryViewModelProvider;

    @Override
    public final Map getHiltViewModelMap() {
        // The expected size of 44 equals the number of put calls below and the number of provider
        // fields. It only sizes the builder, so a mismatch costs allocation rather than
        // correctness, but keep it in step when adding or removing a ViewModel.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(44);
        // Keys are class names held as strings and must match the ViewModel's runtime class name
        // exactly, so moving or renaming a ViewModel class means changing its key here. Every key
        // must be distinct, and each key must sit beside the provider field for that same
        // ViewModel, because the field's index decides what gets built.
        builder.put("com.quanoria.android.apps.activities.ActivitiesViewModel", this.activitiesViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel", this.activityDetailsMapViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel", this.activityDetailsViewModelProvider);
        builder.put("com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsViewModel", this.additionalSensorsViewModelProvider);
        builder.put("com.quanoria.android.apps.settings.bluetooth.b", this.bluetoothSettingsViewModelProvider);
        builder.put("com.quanoria.android.barometer.datasource.ble.e", this.bleDataSourceViewModelProvider);
        builder.put("com.quanoria.android.apps.settings.bluetooth.d", this.bluetoothPairingViewModelProvider);
        builder.put("com.quanoria.android.barometer.datasource.b", this.barometerDataSourceViewModelProvider);
        builder.put("com.quanoria.android.barometer.boatlog.BoatLogViewModel", this.boatLogViewModelProvider);
        builder.put("com.quanoria.android.barometer.boatlog.BoatLogListViewModel", this.boatLogListViewModelProvider);
        builder.put("com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel", this.cadenceAndSpeedViewModelProvider);
        builder.put("com.quanoria.android.apps.camera.CameraViewModel", this.cameraViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetailscharts.ChartsViewModel", this.activityDetailsChartsViewModelProvider);
        builder.put("com.quanoria.android.barometer.datasource.t", this.barometerTrackViewModelProvider);
        builder.put("com.quanoria.android.apps.history.HistoryViewModel", this.historyViewModelProvider);
        builder.put("com.quanoria.android.apps.intro.IntroViewModel", this.introViewModelProvider);
        builder.put("com.alnebex.featurelogin.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.quanoria.android.apps.main.MainViewModel", this.mainViewModelProvider);
        builder.put("com.quanoria.android.apps.map.MapViewModel", this.mapViewModelProvider);
        builder.put("com.quanoria.android.apps.map.MapDownloadItemViewModel", this.mapLayersViewModelProvider);
        builder.put("com.quanoria.android.apps.map.y", this.mapSettingsViewModelProvider);
        builder.put("com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel", this.monthCalendarViewModelProvider);
        builder.put("com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel", this.monthSummaryViewModelProvider);
        builder.put("com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel", this.offlineMapsViewModelProvider);
        builder.put("com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel", this.ongoingTripViewModelProvider);
        builder.put("com.quanoria.android.apps.ongoingtrip.j0", this.ongoingTripDetailsViewModelProvider);
        builder.put("com.quanoria.android.barometer.paddlespots.PaddleSpotsViewModel", this.paddleSpotsViewModelProvider);
        builder.put("com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel", this.parkResortDetailsViewModelProvider);
        builder.put("com.quanoria.android.barometer.parkresorts.ParkResortsViewModel", this.parkResortsViewModelProvider);
        // Keys outside the common package prefix follow the same rule: they are taken literally
        // and compared exactly as written.
        builder.put("app.premium.PremiumViewModel", this.sharedViewModelProvider);
        builder.put("com.quanoria.android.apps.progress.ProgressViewModel", this.progressViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel", this.quickRidesViewModelProvider);
        builder.put("com.quanoria.android.apps.savetrip.SaveTripViewModel", this.saveTripViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel", this.segmentDetailsViewModelProvider);
        builder.put("com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel", this.segmentsViewModelProvider);
        builder.put("com.quanoria.android.apps.settings.SettingsViewModel", this.settingsViewModelProvider);
        builder.put("com.quanoria.android.apps.skiresorts.SkiResortsViewModel", this.skiResortsViewModelProvider);
        builder.put("com.quanoria.android.barometer.datasource.BluetoothSourceViewModel", this.dataSourceViewModelProvider);
        builder.put("p5.i", this.externalViewModelProvider);
        builder.put("com.quanoria.android.apps.tracker.app.ui.TrackerViewModel", this.trackerUiViewModelProvider);
        builder.put("com.quanoria.android.apps.main.I", this.mainNavViewModelProvider);
        builder.put("viewmodel.WebPanelViewModel", this.auxiliaryViewModelProvider);
        builder.put("com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel", this.weekSummaryViewModelProvider);
        builder.put("com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel", this.yearSummaryViewModelProvider);
        return new ClassNameKeyMap(builder.buildOrThrow());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No assisted ViewModels are registered, so this map is always empty.
        return ImmutableMap.of();
    }

    /**
     * The activity-retained component is accepted but not stored; each provider receives only the
     * application component, this component and an index.
     */
    public ViewModelComponentImpl(ApplicationComponentImpl appComp, ActivityRetainedComponentImpl activityRetainedComp, SavedStateHandle savedStateHandle) {
        // Assigned first because each provider below receives this before the constructor ends; a
        // field the component has not yet assigned is still null if a provider reads it while
        // being constructed.
        this.savedStateHandle = savedStateHandle;
        // The index picks which ViewModel a provider builds, so indices must be unique and must
        // agree with how SwitchingProvider dispatches on them. For example, index 0 is stored
        // under the key ending in activities.x, so a lookup by that key uses provider 0. Moving
        // these lines is harmless; changing a number swaps which ViewModel a key produces.
        this.activitiesViewModelProvider = new SwitchingProvider(appComp, this, 0);
        this.activityDetailsMapViewModelProvider = new SwitchingProvider(appComp, this, 1);
        this.activityDetailsViewModelProvider = new SwitchingProvider(appComp, this, 2);
        this.additionalSensorsViewModelProvider = new SwitchingProvider(appComp, this, 3);
        this.bluetoothSettingsViewModelProvider = new SwitchingProvider(appComp, this, 4);
        this.bleDataSourceViewModelProvider = new SwitchingProvider(appComp, this, 5);
        this.bluetoothPairingViewModelProvider = new SwitchingProvider(appComp, this, 6);
        this.barometerDataSourceViewModelProvider = new SwitchingProvider(appComp, this, 7);
        this.boatLogViewModelProvider = new SwitchingProvider(appComp, this, 8);
        this.boatLogListViewModelProvider = new SwitchingProvider(appComp, this, 9);
        this.cadenceAndSpeedViewModelProvider = new SwitchingProvider(appComp, this, 10);
        this.cameraViewModelProvider = new SwitchingProvider(appComp, this, 11);
        this.activityDetailsChartsViewModelProvider = new SwitchingProvider(appComp, this, 12);
        this.barometerTrackViewModelProvider = new SwitchingProvider(appComp, this, 13);
        this.historyViewModelProvider = new SwitchingProvider(appComp, this, 14);
        this.introViewModelProvider = new SwitchingProvider(appComp, this, 15);
        this.loginViewModelProvider = new SwitchingProvider(appComp, this, 16);
        this.mainViewModelProvider = new SwitchingProvider(appComp, this, 17);
        this.mapViewModelProvider = new SwitchingProvider(appComp, this, 18);
        this.mapLayersViewModelProvider = new SwitchingProvider(appComp, this, 19);
        this.mapSettingsViewModelProvider = new SwitchingProvider(appComp, this, 20);
        this.monthCalendarViewModelProvider = new SwitchingProvider(appComp, this, 21);
        this.monthSummaryViewModelProvider = new SwitchingProvider(appComp, this, 22);
        this.offlineMapsViewModelProvider = new SwitchingProvider(appComp, this, 23);
        this.ongoingTripViewModelProvider = new SwitchingProvider(appComp, this, 24);
        this.ongoingTripDetailsViewModelProvider = new SwitchingProvider(appComp, this, 25);
        this.paddleSpotsViewModelProvider = new SwitchingProvider(appComp, this, 26);
        this.parkResortDetailsViewModelProvider = new SwitchingProvider(appComp, this, 27);
        this.parkResortsViewModelProvider = new SwitchingProvider(appComp, this, 28);
        this.sharedViewModelProvider = new SwitchingProvider(appComp, this, 29);
        this.progressViewModelProvider = new SwitchingProvider(appComp, this, 30);
        this.quickRidesViewModelProvider = new SwitchingProvider(appComp, this, 31);
        this.saveTripViewModelProvider = new SwitchingProvider(appComp, this, 32);
        this.segmentDetailsViewModelProvider = new SwitchingProvider(appComp, this, 33);
        this.segmentsViewModelProvider = new SwitchingProvider(appComp, this, 34);
        this.settingsViewModelProvider = new SwitchingProvider(appComp, this, 35);
        this.skiResortsViewModelProvider = new SwitchingProvider(appComp, this, 36);
        this.dataSourceViewModelProvider = new SwitchingProvider(appComp, this, 37);
        this.externalViewModelProvider = new SwitchingProvider(appComp, this, 38);
        this.trackerUiViewModelProvider = new SwitchingProvider(appComp, this, 39);
        this.mainNavViewModelProvider = new SwitchingProvider(appComp, this, 40);
        this.auxiliaryViewModelProvider = new SwitchingProvider(appComp, this, 41);
        this.weekSummaryViewModelProvider = new SwitchingProvider(appComp, this, 42);
        this.yearSummaryViewModelProvider = new SwitchingProvider(appComp, this, 43);
    }
}
