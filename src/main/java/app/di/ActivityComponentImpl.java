package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import fragment.FragmentComponentBuilderImpl;
import inject.ClassKeyMap;
import view.ViewComponentBuilderImpl;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * The same object as this; it is handed to child builders as their activity component.
     */
    public final ActivityComponentImpl self = this;
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder gets this component as its activity parent, along with the same
        // application and retained components.
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        ActivityRetainedComponentImpl retainedComponent = this.retainedComponent;
        ActivityComponentImpl self = this.self;
        FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.applicationComponent = applicationComponent;
        builder.retainedComponent = retainedComponent;
        builder.activityComponent = self;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh key map and a new view model builder; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new HiltViewModelBuilder(this.applicationComponent, this.retainedComponent));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder gets only the fixed arguments 10 and false; no state from this
        // component is passed in.
        return new ViewComponentBuilderImpl(10, false);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder bound to the same application and retained components.
        return new HiltViewModelBuilder(this.applicationComponent, this.retainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size 44 equals the number of keys added below, so raise it whenever a view
        // model key is added.
        com.google.common.collect.v_2 builder = (com.google.common.collect.v_2) ImmutableMap.builderWithExpectedSize(44);
        Boolean bool = Boolean.TRUE;
        // Keys are fully qualified class names as they stand; every value is TRUE.
        builder.b("com.quanoria.android.apps.activities.ActivitiesViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel", bool);
        builder.b("com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsViewModel", bool);
        builder.b("com.quanoria.android.apps.settings.bluetooth.b", bool);
        builder.b("com.quanoria.android.barometer.datasource.ble.e", bool);
        builder.b("com.quanoria.android.apps.settings.bluetooth.d", bool);
        builder.b("com.quanoria.android.barometer.datasource.b", bool);
        builder.b("com.quanoria.android.barometer.boatlog.BoatLogViewModel", bool);
        builder.b("com.quanoria.android.barometer.boatlog.BoatLogListViewModel", bool);
        builder.b("com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel", bool);
        builder.b("com.quanoria.android.apps.camera.CameraViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetailscharts.ChartsViewModel", bool);
        builder.b("com.quanoria.android.barometer.datasource.t", bool);
        builder.b("com.quanoria.android.apps.history.HistoryViewModel", bool);
        builder.b("com.quanoria.android.apps.intro.IntroViewModel", bool);
        builder.b("com.alnebex.featurelogin.LoginViewModel", bool);
        builder.b("com.quanoria.android.apps.main.MainViewModel", bool);
        builder.b("com.quanoria.android.apps.map.MapViewModel", bool);
        builder.b("com.quanoria.android.apps.map.MapDownloadItemViewModel", bool);
        builder.b("com.quanoria.android.apps.map.y", bool);
        builder.b("com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel", bool);
        builder.b("com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel", bool);
        builder.b("com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel", bool);
        builder.b("com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel", bool);
        builder.b("com.quanoria.android.apps.ongoingtrip.j0", bool);
        builder.b("com.quanoria.android.barometer.paddlespots.PaddleSpotsViewModel", bool);
        builder.b("com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel", bool);
        builder.b("com.quanoria.android.barometer.parkresorts.ParkResortsViewModel", bool);
        builder.b("app.premium.PremiumViewModel", bool);
        builder.b("com.quanoria.android.apps.progress.ProgressViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel", bool);
        builder.b("com.quanoria.android.apps.savetrip.SaveTripViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel", bool);
        builder.b("com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel", bool);
        builder.b("com.quanoria.android.apps.settings.SettingsViewModel", bool);
        builder.b("com.quanoria.android.apps.skiresorts.SkiResortsViewModel", bool);
        builder.b("com.quanoria.android.barometer.datasource.BluetoothSourceViewModel", bool);
        builder.b("p5.i", bool);
        builder.b("com.quanoria.android.apps.tracker.app.ui.TrackerViewModel", bool);
        builder.b("com.quanoria.android.apps.main.I", bool);
        builder.b("viewmodel.WebPanelViewModel", bool);
        builder.b("com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel", bool);
        builder.b("com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel", bool);
        // The built map is wrapped in ClassKeyMap before being returned.
        ImmutableMap map = builder.a();
        return new ClassKeyMap(map);
    }
}
