/*
 * Root singleton component of the dependency graph: it holds the application context module, an
 * app module, one alerter and 72 InstanceProvider fields, one for each binding id from 0 to 71.
 * The constructor fills every provider field, either through Helpers.provider or by wrapping a
 * SwitchingProvider in Memoizer.memoize, and passes this component to each one. Child components,
 * such as the activity component and its view-model builder, receive this instance and read its
 * fields. Builders for the retained and service components and an inline ShareHandler factory
 * complete it.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.quanoria.android.apps.tracker.coredatastore.DataStore2;
import com.quanoria.android.apps.uishare.ShareHandler;

import component.ComponentBuilderImpl;
import inject.InstanceProvider;
import inject.Memoizer;
import provision.Provisions;
import app.ui.screens.DisplayUnits;
import share.ShareSettings;
import support.Helpers;

import java.util.Set;

public final class ApplicationComponentImpl extends SingletonComponentBase {
    /**
     * Same instance as this, passed to the retained and service builders as their parent.
     */
    public final ApplicationComponentImpl self = this;
    /**
     * Source of the application context, which createUiShareHelper reads on each call.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * The app's module, which R8 merged into app.util.TileDownloader (whose other parts, play-services-ads
     * internals, can't compile here); it is only stored.
     */
    public final Object appModule;
    /** The one alerter: MainActivity shows it over itself, and the view models' banners go through it. */
    public final screen.AlerterImpl alerter = new screen.AlerterImpl();
    // Each provider is named after the binding it serves; its id is the SwitchingProvider case.
    public final InstanceProvider databaseNameProvider;
    public final InstanceProvider dbMigrationsProvider;
    public final InstanceProvider migrationsProvider;
    public final InstanceProvider appDatabaseProvider;
    public final InstanceProvider tripsDaoProvider;
    public final InstanceProvider activityDaoProvider;
    public final InstanceProvider sessionDaoProvider;
    public final InstanceProvider tripAdapterDaoProvider;
    public final InstanceProvider parkResortAdapterDaoProvider;
    public final InstanceProvider waypointDaoProvider;
    public final InstanceProvider dataStoreProvider;
    public final InstanceProvider sharedPreferencesProvider;
    public final InstanceProvider prefsStoreProvider;
    /**
     * Served by id 14. createUiShareHelper casts its result to DataStore2, so that binding must
     * yield a DataStore2 or the call throws ClassCastException.
     */
    public final InstanceProvider tripDataStoreProvider;
    public final InstanceProvider authenticationInfoProvider;
    public final InstanceProvider retrofitProvider;
    public final InstanceProvider tripsNetworkDataSourceProvider;
    public final InstanceProvider settingsSourceProvider;
    public final InstanceProvider tripDataSourceProvider;
    public final InstanceProvider tripStateSourceProvider;
    public final InstanceProvider tripSettingsRepositoryProvider;
    public final InstanceProvider nmeaUnitsConverterProvider;
    public final InstanceProvider nmeaParserLocationProvider;
    public final InstanceProvider gpsLocationSourceProvider;
    public final InstanceProvider bluetoothDataSourceProvider;
    public final InstanceProvider nmeaParserProvider;
    public final InstanceProvider tcpClientProvider;
    public final InstanceProvider locationRepositoryProvider;
    public final InstanceProvider parkResortsNetworkSourceProvider;
    public final InstanceProvider parkResortsDaoProvider;
    public final InstanceProvider parkResortsRepositoryProvider;
    public final InstanceProvider apiRoutesDataSourceProvider;
    public final InstanceProvider routeDaoProvider;
    public final InstanceProvider routeRepositoryProvider;
    public final InstanceProvider bluetoothScannerProvider;
    public final InstanceProvider bluetoothServicesSourceProvider;
    public final InstanceProvider bluetoothRepositoryProvider;
    public final InstanceProvider bluetoothReadingsSourceProvider;
    public final InstanceProvider networkAltitudeServiceProvider;
    public final InstanceProvider barometerDataSourceProvider;
    public final InstanceProvider weatherDataSourceProvider;
    public final InstanceProvider weatherRepositoryProvider;
    public final InstanceProvider sensorStateProvider;
    public final InstanceProvider altitudeRepositoryProvider;
    public final InstanceProvider accountDataSourceProvider;
    public final InstanceProvider accountRepositoryProvider;
    public final InstanceProvider servicesRepositoryProvider;
    public final InstanceProvider unitConverterProvider;
    public final InstanceProvider tripTimerProvider;
    public final InstanceProvider tripStatisticsProvider;
    public final InstanceProvider screenDefaultsProvider;
    public final InstanceProvider tripFlowRepositoryProvider;
    public final InstanceProvider trackingManagerProvider;
    public final InstanceProvider screenSettingsProvider;
    public final InstanceProvider tripPreferencesProvider;
    public final InstanceProvider tripHistoryProvider;
    /**
     * Served by id 56. Its result is cast to DisplayUnits in createUiShareHelper, so that binding
     * must produce that type or the cast fails.
     */
    public final InstanceProvider displayUnitsProvider;
    public final InstanceProvider bluetoothPermissionsProvider;
    public final InstanceProvider addressSourceProvider;
    public final InstanceProvider webcamDataStoreProvider;
    public final InstanceProvider prefsDataSourceProvider;
    public final InstanceProvider currentConditionsControllerProvider;
    public final InstanceProvider connectivityMonitorProvider;
    public final InstanceProvider themeSettingsProvider;
    public final InstanceProvider networkMapDataSourceProvider;
    public final InstanceProvider offlineMapsDatabaseProvider;
    public final InstanceProvider mapRepositoryProvider;
    public final InstanceProvider offlineMapStoreProvider;
    public final InstanceProvider offlineMapDownloaderProvider;
    public final InstanceProvider mapStateHolderProvider;
    public final InstanceProvider skiResortsNetworkSourceProvider;
    public final InstanceProvider locationPermissionsProvider;

    /**
     * Stores both modules first and then creates one provider per id. Neither module is checked
     * for null.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule, Object appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        // Each id must match its field's binding in SwitchingProvider. A mismatch would make that
        // field serve a different binding.
        this.databaseNameProvider = Helpers.provider(this, 3);
        this.dbMigrationsProvider = Helpers.provider(this, 5);
        this.migrationsProvider = Helpers.provider(this, 4);
        this.appDatabaseProvider = Helpers.provider(this, 2);
        this.tripsDaoProvider = Helpers.provider(this, 1);
        this.activityDaoProvider = Helpers.provider(this, 6);
        this.sessionDaoProvider = Helpers.provider(this, 7);
        this.tripAdapterDaoProvider = Helpers.provider(this, 8);
        this.parkResortAdapterDaoProvider = Helpers.provider(this, 9);
        this.waypointDaoProvider = Helpers.provider(this, 10);
        this.dataStoreProvider = Helpers.provider(this, 15);
        this.sharedPreferencesProvider = Helpers.provider(this, 17);
        this.prefsStoreProvider = Helpers.provider(this, 16);
        this.tripDataStoreProvider = Helpers.provider(this, 14);
        this.authenticationInfoProvider = Helpers.provider(this, 13);
        this.retrofitProvider = Helpers.provider(this, 12);
        this.tripsNetworkDataSourceProvider = Helpers.provider(this, 11);
        this.settingsSourceProvider = Helpers.provider(this, 18);
        this.tripDataSourceProvider = Helpers.provider(this, 0);
        this.tripStateSourceProvider = Helpers.provider(this, 19);
        this.tripSettingsRepositoryProvider = Helpers.provider(this, 20);
        this.nmeaUnitsConverterProvider = Helpers.provider(this, 24);
        this.nmeaParserLocationProvider = Helpers.provider(this, 23);
        this.gpsLocationSourceProvider = Helpers.provider(this, 22);
        this.bluetoothDataSourceProvider = Helpers.provider(this, 25);
        // This assignment and the 24 after it, through tripStatisticsProvider, build a
        // SwitchingProvider directly and wrap it in Memoizer.memoize instead of calling
        // Helpers.provider. Both paths receive this component and an id.
        this.nmeaParserProvider = Memoizer.memoize(new SwitchingProvider(this, 26));
        this.tcpClientProvider = Memoizer.memoize(new SwitchingProvider(this, 27));
        this.locationRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 21));
        this.parkResortsNetworkSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 29));
        this.parkResortsDaoProvider = Memoizer.memoize(new SwitchingProvider(this, 30));
        this.parkResortsRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 28));
        this.apiRoutesDataSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 32));
        this.routeDaoProvider = Memoizer.memoize(new SwitchingProvider(this, 33));
        this.routeRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 31));
        this.bluetoothScannerProvider = Memoizer.memoize(new SwitchingProvider(this, 36));
        this.bluetoothServicesSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 37));
        this.bluetoothRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 35));
        this.bluetoothReadingsSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 34));
        this.networkAltitudeServiceProvider = Memoizer.memoize(new SwitchingProvider(this, 41));
        this.barometerDataSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 42));
        this.weatherDataSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 44));
        this.weatherRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 43));
        this.sensorStateProvider = Memoizer.memoize(new SwitchingProvider(this, 45));
        this.altitudeRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 40));
        this.accountDataSourceProvider = Memoizer.memoize(new SwitchingProvider(this, 47));
        this.accountRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 46));
        this.servicesRepositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 48));
        this.unitConverterProvider = Memoizer.memoize(new SwitchingProvider(this, 49));
        this.tripTimerProvider = Memoizer.memoize(new SwitchingProvider(this, 51));
        this.tripStatisticsProvider = Memoizer.memoize(new SwitchingProvider(this, 50));
        // From id 52 onward, construction returns to Helpers.provider for the remaining fields.
        this.screenDefaultsProvider = Helpers.provider(this, 52);
        this.tripFlowRepositoryProvider = Helpers.provider(this, 39);
        this.trackingManagerProvider = Helpers.provider(this, 38);
        this.screenSettingsProvider = Helpers.provider(this, 53);
        this.tripPreferencesProvider = Helpers.provider(this, 54);
        this.tripHistoryProvider = Helpers.provider(this, 55);
        this.displayUnitsProvider = Helpers.provider(this, 56);
        this.bluetoothPermissionsProvider = Helpers.provider(this, 57);
        this.addressSourceProvider = Helpers.provider(this, 59);
        this.webcamDataStoreProvider = Helpers.provider(this, 61);
        this.prefsDataSourceProvider = Helpers.provider(this, 60);
        this.currentConditionsControllerProvider = Helpers.provider(this, 58);
        this.connectivityMonitorProvider = Helpers.provider(this, 62);
        this.themeSettingsProvider = Helpers.provider(this, 63);
        this.networkMapDataSourceProvider = Helpers.provider(this, 65);
        this.offlineMapsDatabaseProvider = Helpers.provider(this, 66);
        this.mapRepositoryProvider = Helpers.provider(this, 64);
        this.offlineMapStoreProvider = Helpers.provider(this, 68);
        this.offlineMapDownloaderProvider = Helpers.provider(this, 67);
        this.mapStateHolderProvider = Helpers.provider(this, 69);
        this.skiResortsNetworkSourceProvider = Helpers.provider(this, 70);
        this.locationPermissionsProvider = Helpers.provider(this, 71);
    }

    /**
     * ShareHandler has no provider field of its own. It is assembled inline from two provider
     * lookups, the application context from ApplicationContextModule, Provisions.provideForShare
     * and a new ShareSettings.
     */
    public final ShareHandler createUiShareHelper() {
        // Dependencies are resolved on each call, and a new ShareHandler is returned each time.
        // Units come from displayUnitsProvider and the data store from tripDataStoreProvider.
        return new ShareHandler((DisplayUnits) this.displayUnitsProvider.get(), (DataStore2) this.tripDataStoreProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule),
                Provisions.provideForShare(), new ShareSettings());
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // The set is empty, meaning no module supplies a value for this Hilt flag, so Hilt's
        // default fragment-context behaviour applies.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new retained-component builder bound to this component.
        return new ComponentBuilderImpl(this.self, 16);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Same pattern for services, using the nested ForService builder.
        return new ComponentBuilderImpl.ForService(this.self, 17);
    }
}
