/*
 * Builds, on request, one object of the app's dependency graph, chosen by the integer id the
 * provider was created with. When viewModelComponent is set, get() hands the id to viewModel(),
 * which builds screen view models and gives them the saved-state handle of that view-model
 * component. Otherwise the id selects a case in get() that builds an application-level binding
 * such as a DAO, network source, repository or data store. Each case pulls its inputs from the
 * providers held on ApplicationComponentImpl. A request for one object therefore walks a chain of
 * other providers, for example trip data store, then data store and prefs store, then shared
 * preferences. The result is cast to T without a runtime check.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.compose.foundation.text.input.internal.u_2
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.z_2

import app.bridge.StateHolder
import builder.RetrofitBuilder
import checks.ProvidesChecks
import conditions.CurrentConditionsController
import conditions.ScopeExceptionHandler
import connectivity.ConnectivityMonitor
import converters.JsonConverterFactory
import dispatchers.AppDispatchers
import app.navigation3.ScreenNavigation
import interceptors.HeaderInterceptor
import migrations.DatabaseMigrations
import migrations.Migrations
import offlinemaps.OfflineMapDao
import permissions.LocationPermissions
import prefs.PrefsStore
import prefsdata.PrefsDataSource
import inject.InstanceProvider
import retry.RetryInterceptor
import app.ui.screens.DisplayFormatter
import screens.ScreenDefaults
import screens.ScreenSettings
import sensors.DistanceFilter
import sensors.SensorState
import serialization.TripSerializer
import settings.SettingsSource
import theme.ThemeSettings
import timeouts.Durations
import wrappers.DataSourceWrapper

import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.NetworkAltitudeService
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.coredataaddress.AddressSource
import com.quanoria.android.apps.coredataaddress.GeocoderAddressSource
import com.quanoria.android.apps.coredataservices.ServicesRepository
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.coreweathernetwork.RetrofitWeatherDataSource
import com.quanoria.android.apps.coreweathernetwork.WeatherApi
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datamap.offline.OfflineMapStore
import com.quanoria.android.apps.datatrip.ParkResortsRepository
import com.quanoria.android.apps.datatrip.RouteRepository
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.TripHistory
import com.quanoria.android.apps.datatrip.TripPreferences
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.datatrip.TripSettingsRepository
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.datatrip.TripStateSource
import com.quanoria.android.apps.datatrip.utils.SettingsSourceImpl
import com.quanoria.android.apps.datatrip.utils.TripStatistics
import com.quanoria.android.apps.datatrip.utils.TripTimer
import com.quanoria.android.apps.datatrip.utils.TripTimerImpl
import com.quanoria.android.apps.datatrip.utils.UnitConverter
import com.quanoria.android.apps.main.MainViewModel
import app.ui.screens.DisplayUnits
import androidx.lifecycle.Q_2
import androidx.lifecycle.SavedStateHandle
import com.quanoria.android.apps.activities.ActivitiesViewModel
import com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel
import com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel
import com.quanoria.android.apps.camera.CameraViewModel
import com.quanoria.android.apps.datatrip.TripImporter
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.history.HistoryViewModel
import com.quanoria.android.apps.intro.IntroViewModel
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import app.premium.PremiumViewModel
import viewmodel.WebPanelViewModel
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel
import com.quanoria.android.apps.savetrip.SaveTripViewModel
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsViewModel
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel
import com.quanoria.android.apps.skiresorts.SkiResortsViewModel
import com.quanoria.android.apps.settings.SettingsViewModel
import appdata.AppData
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.barometer.boatlog.BoatLogListViewModel
import com.quanoria.android.barometer.boatlog.BoatLogViewModel
import com.quanoria.android.barometer.parkresorts.ParkResortsViewModel
import com.quanoria.android.barometer.paddlespots.PaddleSpotsViewModel
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel
import imaging.DefaultImageManipulator
import com.alnebex.featurelogin.LoginViewModel
import com.quanoria.android.apps.map.MapDownloadItemViewModel
import com.quanoria.android.apps.map.MapStateHolder
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.NetworkMapDataSource
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.networktrip.ApiPaddleSpots
import com.quanoria.android.apps.networktrip.ApiParkResorts
import com.quanoria.android.apps.networktrip.ApiRoutesDataSource
import com.quanoria.android.apps.networktrip.ApiRoutesDataSourceImpl
import com.quanoria.android.apps.networktrip.ApiSkiResorts
import com.quanoria.android.apps.networktrip.ApiTrips
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSourceImpl
import com.quanoria.android.apps.networktrip.SkiResortsNetworkSource
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import com.quanoria.android.apps.networktrip.TripsNetworkDataSourceImpl
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.ParkResortAdapterLocalDataSource
import com.quanoria.android.apps.roomtrip.ParkResortsLocalDataSource
import com.quanoria.android.apps.roomtrip.RouteLocalDataSource
import com.quanoria.android.apps.roomtrip.SessionLocalDataSource
import com.quanoria.android.apps.roomtrip.TripAdapterLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.roomtrip.WaypointLocalDataSource
import com.quanoria.android.apps.roomtrip.dao.ActivityDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortAdapterDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDao
import com.quanoria.android.apps.roomtrip.dao.RouteDao
import com.quanoria.android.apps.roomtrip.dao.SessionDao
import com.quanoria.android.apps.roomtrip.dao.TripAdapterDao
import com.quanoria.android.apps.roomtrip.dao.TripsDao
import com.quanoria.android.apps.roomtrip.dao.WaypointDao
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import com.quanoria.android.apps.webcam.coredatastore.di.WebcamDataStoreModule
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParser
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverter
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClient
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import com.quanoria.android.barometer.databluetooth.BluetoothPermissions
import com.quanoria.android.barometer.datasource.BluetoothDevicesViewModel
import com.quanoria.android.barometer.datasource.BluetoothSourceViewModel
import com.quanoria.android.barometer.databluetooth.BluetoothReadingsSource
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.quanoria.android.barometer.databluetooth.BluetoothScanner
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import com.google.gson.f_2
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AccountDataSource
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.s_2
import kotlinx.coroutines.x_2

import okhttp3.v_2
import okhttp3.w_2

import org.osmdroid.tileprovider.modules.b_2

import retrofit2.Retrofit

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Switching provider that instantiates dependencies based on [id].
 *
 * Each case in the [get] method corresponds to a provider ID for a specific
 * class or dependency.
 *
 * @param _component The parent component instance (ApplicationComponentImpl).
 * @param id The integer ID representing which object to provide.
 */
class SwitchingProvider<T>(val _component: ApplicationComponentImpl, val id: Int) : InstanceProvider<T> {
  /** Set when this provider builds the view model [id] of a view-model component instead. */
  var viewModelComponent: ViewModelComponentImpl? = null

  /**
   * The view-model constructor. With it, id indexes the table in viewModel(), not the one in
   * get(). The same number means different objects in the two tables: in view-model mode id 0
   * builds ActivitiesViewModel, while in get() it builds the trip repository.
   */
  constructor(component: ApplicationComponentImpl, viewModelComponent: ViewModelComponentImpl, id: Int) : this(component, id) {
    this.viewModelComponent = viewModelComponent
  }

  /** The view model with index [id] in [ViewModelComponentImpl]. */
  private fun viewModel(): Any = when (id) {
    // The case order here does not follow the ids. Ids missing from this table, for example 4, 5,
    // 6, 13, 20, 25, 38 and 40, reach the else branch and throw AssertionError. The value of
    // tripDataStoreProvider is cast to DataStore2 here and to TripDataStore in other cases. That
    // one object must therefore implement both types, or the cast throws ClassCastException when
    // this view model is built.
    15 -> IntroViewModel(
      _component.accountRepositoryProvider.get() as AccountRepository,
      _component.tripDataStoreProvider.get() as DataStore2,
      _component.tripFlowRepositoryProvider.get() as TripFlowRepository,
      _component.displayUnitsProvider.get() as DisplayUnits,
      context(),
    )
    // Both repositories come from the component's providers. context() resolves the application
    // context through the Hilt module, never an activity context, so this view model cannot hold
    // an activity.
    16 -> LoginViewModel(
      _component.accountRepositoryProvider.get() as AccountRepository,
      _component.tripDataStoreProvider.get() as TripDataStore,
      context(),
    )
    // The location manager is requested both here and, in get() case 21, to build
    // LocationRepositoryImpl. This view model and the location repository share one manager only
    // if gpsLocationSourceProvider hands out a single instance.
    17 -> MainViewModel(
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.altitudeRepositoryProvider.get() as AltitudeRepository,
      _component.gpsLocationSourceProvider.get() as SharedLocationManager,
      _component.tripDataStoreProvider.get() as TripDataStore,
    )
    // Takes the trips DAO directly next to the trips repository, so this view model can reach
    // stored rows without going through the repository.
    0 -> ActivitiesViewModel(_component.tripsDaoProvider.get() as TripsDao, _component.tripDataSourceProvider.get() as TripsRepository)
    // A constructor reference works here only because ActivityDetailsMapViewModel's parameters
    // match tripViewModel's six arguments in type and order. A change to either list breaks
    // compilation at this line.
    1 -> tripViewModel(::ActivityDetailsMapViewModel)
    // This view model needs the saved-state handle. handle() is reachable here only because
    // viewModel() runs only after get() has found a view-model component.
    2 -> ActivityDetailsViewModel(context(), handle(), _component.tripDataSourceProvider.get() as TripsRepository)
    // The alerter is read from a field on the component, not from a provider, so every
    // BoatLogViewModel receives the object that field holds at build time. The eleven arguments
    // are positional and must follow the constructor's order.
    8 -> BoatLogViewModel(
      _component.tripFlowRepositoryProvider.get() as TripFlowRepository,
      _component.tripDataSourceProvider.get() as TripsRepository,
      _component.tripDataStoreProvider.get() as TripDataStore,
      _component.accountRepositoryProvider.get() as AccountRepository,
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.weatherRepositoryProvider.get() as WeatherRepository,
      _component.barometerDataSourceProvider.get() as BarometerDataSource,
      _component.alerter,
      _component.displayUnitsProvider.get() as DisplayUnits,
      context(),
      handle(),
    )
    // Only the trip flow and the saved-state handle are needed, so the list screen does not touch
    // the network or sensor providers.
    9 -> BoatLogListViewModel(_component.tripFlowRepositoryProvider.get() as TripFlowRepository, handle())
    // This screen and CadenceAndSpeedViewModel below both read bluetoothRepositoryProvider. They
    // see the same scan and connection state only if that provider returns a single repository.
    3 -> AdditionalSensorsViewModel(context(), _component.bluetoothRepositoryProvider.get() as BluetoothRepository)
    // Takes the same two inputs as AdditionalSensorsViewModel, in the same order.
    10 -> CadenceAndSpeedViewModel(context(), _component.bluetoothRepositoryProvider.get() as BluetoothRepository)
    // DefaultImageManipulator is built fresh for each camera view model and does not come from a
    // provider. The displayUnitsProvider value is cast to DisplayFormatter here but to
    // DisplayUnits elsewhere, so one object must satisfy both casts.
    11 -> CameraViewModel(
      context(),
      DefaultImageManipulator(),
      _component.displayUnitsProvider.get() as DisplayFormatter,
      _component.tripDataStoreProvider.get() as TripDataStore,
      _component.addressSourceProvider.get() as AddressSource,
      _component.tripFlowRepositoryProvider.get() as TripFlowRepository,
      handle(),
    )
    // Built through tripViewModel, like ActivityDetailsMapViewModel and SegmentsViewModel, so it
    // shares that helper's argument order.
    12 -> tripViewModel(::ChartsViewModel)
    // A new TripImporter is created for each history view model. Any state it keeps therefore
    // lives only as long as that view model.
    14 -> HistoryViewModel(context(), TripImporter(), _component.tripDataStoreProvider.get() as TripDataStore, _component.tripDataSourceProvider.get() as TripsRepository)
    // Only location and the trip flow are passed, so the map screen's data depends on those two
    // providers alone.
    18 -> MapViewModel(
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.tripFlowRepositoryProvider.get() as TripFlowRepository,
    )
    // OfflineMapDownloader in get() case 67 also reads offlineMapStoreProvider. The download item
    // and the downloader see the same store only if that provider returns one instance.
    19 -> MapDownloadItemViewModel(
      _component.offlineMapDownloaderProvider.get() as OfflineMapDownloader,
      _component.offlineMapStoreProvider.get() as OfflineMapStore,
    )
    // The map repository handed here is the one get() case 64 builds from the network map source
    // and the offline map DAO.
    23 -> OfflineMapsViewModel(_component.mapRepositoryProvider.get() as MapRepository, context())
    // The context sits fourth among six positional arguments. Reordering the constructor's
    // parameters needs the same change here, or the casts line up with the wrong types.
    24 -> OngoingTripViewModel(
      _component.trackingManagerProvider.get() as ActiveTripHolder,
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.tripDataStoreProvider.get() as TripDataStore,
      context(),
      _component.altitudeRepositoryProvider.get() as AltitudeRepository,
      _component.bluetoothRepositoryProvider.get() as BluetoothRepository,
    )
    // Paddle spots come from routeRepositoryProvider, which in get() case 31 combines a network
    // source and a local route source.
    26 -> PaddleSpotsViewModel(
      _component.routeRepositoryProvider.get() as RouteRepository,
      _component.displayUnitsProvider.get() as DisplayUnits,
      _component.tripDataStoreProvider.get() as TripDataStore,
    )
    // The trip data store is cast to DataStore2 here, the same double-typing rule as in case 15.
    27 -> ParkResortDetailsViewModel(
      _component.parkResortsRepositoryProvider.get() as ParkResortsRepository,
      _component.mapRepositoryProvider.get() as MapRepository,
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.tripDataStoreProvider.get() as DataStore2,
      _component.displayUnitsProvider.get() as DisplayUnits,
      handle(),
    )
    // Shares its first four inputs with ParkResortDetailsViewModel but takes the context in place
    // of a saved-state handle, so it keeps no per-screen saved state.
    28 -> ParkResortsViewModel(
      _component.parkResortsRepositoryProvider.get() as ParkResortsRepository,
      _component.mapRepositoryProvider.get() as MapRepository,
      _component.locationRepositoryProvider.get() as LocationRepository,
      _component.displayUnitsProvider.get() as DisplayUnits,
      context(),
    )
    // A lambda is used in place of a constructor reference because QuickRidesViewModel takes the
    // handle as Q_2. tripViewModel passes a SavedStateHandle, so the handle is cast before the
    // call, and that cast throws if the handle is not a Q_2.
    31 -> tripViewModel { display, context, handle, trips, preferences, account ->
      QuickRidesViewModel(display, context, handle as Q_2, trips, preferences, account)
    }
    // The sixth argument is always null. It is positional, so it must stay in step with the
    // constructor's sixth parameter.
    32 -> SaveTripViewModel(
      _component.tripDataStoreProvider.get() as DataStore2,
      _component.tripFlowRepositoryProvider.get() as TripFlowRepository,
      _component.tripDataSourceProvider.get() as TripsRepository,
      _component.trackingManagerProvider.get() as ActiveTripHolder,
      _component.displayUnitsProvider.get() as DisplayUnits,
      null,
      context(),
    )
    // Takes the display units first and the saved-state handle second, an order that differs from
    // tripViewModel's. That is why this view model is built directly.
    33 -> SegmentDetailsRouteViewModel(_component.displayUnitsProvider.get() as DisplayUnits, handle(), _component.tripDataSourceProvider.get() as TripsRepository, _component.tripDataStoreProvider.get() as TripDataStore)
    // Another trip view model built through tripViewModel's fixed argument list.
    34 -> tripViewModel(::SegmentsViewModel)
    // createUiShareHelper() is called once per settings view model, and a new AppData is built
    // each time. The alerter comes from the same component field BoatLogViewModel uses.
    35 -> SettingsViewModel(
      context(),
      _component.displayUnitsProvider.get() as DisplayUnits,
      _component.alerter,
      _component.createUiShareHelper(),
      _component.tripDataStoreProvider.get() as TripDataStore,
      _component.accountRepositoryProvider.get() as AccountRepository,
      _component.locationRepositoryProvider.get() as LocationRepository,
      AppData(),
    )
    // The offline map downloader given here is the one get() case 67 builds. Downloads started
    // from this screen therefore go through the same map repository and store wiring.
    36 -> SkiResortsViewModel(
      _component.tripDataSourceProvider.get() as TripsRepository,
      _component.mapRepositoryProvider.get() as MapRepository,
      _component.accountRepositoryProvider.get() as AccountRepository,
      _component.offlineMapDownloaderProvider.get() as OfflineMapDownloader,
      _component.tripDataStoreProvider.get() as TripDataStore,
      _component.displayUnitsProvider.get() as DisplayUnits,
      context(),
    )
    // Has no dependencies, so every request yields an independent view model.
    29 -> PremiumViewModel()
    // Needs only the application context.
    41 -> WebPanelViewModel(context())
    // The context from the Hilt module is cast to Application. The cast throws ClassCastException
    // if that module was given any other kind of context.
    7 -> BluetoothDevicesViewModel(context() as Application)
    // Receives the TCP client from tcpClientProvider, which LocationRepositoryImpl in get() case
    // 21 also reads.
    37 -> BluetoothSourceViewModel(_component.locationRepositoryProvider.get() as LocationRepository, _component.tcpClientProvider.get() as TcpClient)
    // The trip data store is cast to DataStore2 here, and a fresh share helper is created per view
    // model.
    39 -> TrackerViewModel(
      _component.tripDataStoreProvider.get() as DataStore2,
      _component.tripDataSourceProvider.get() as TripsRepository,
      _component.createUiShareHelper(),
      _component.settingsSourceProvider.get() as SettingsSource,
    )
    // Each of the five progress view models takes only the trips repository. Their data all flows
    // from the repository built in get() case 0.
    21 -> com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel(_component.tripDataSourceProvider.get() as TripsRepository)
    22 -> com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel(_component.tripDataSourceProvider.get() as TripsRepository)
    30 -> com.quanoria.android.apps.progress.ProgressViewModel(_component.tripDataSourceProvider.get() as TripsRepository)
    42 -> com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel(_component.tripDataSourceProvider.get() as TripsRepository)
    43 -> com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel(_component.tripDataSourceProvider.get() as TripsRepository)
    else -> throw AssertionError(id)
  }

  /**
   * Resolves the application context through the Hilt module on every call. The cases in get()
   * repeat the same call inline.
   */
  private fun context() = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)

  /**
   * Throws NullPointerException when no view-model component is set. viewModel() and
   * tripViewModel() are only reached after get() has checked for one, so this holds on every path
   * shown.
   */
  private fun handle() = viewModelComponent!!.savedStateHandle

  /** A trip's details view model: all of them take the same bindings, in this order. */
  private fun tripViewModel(build: (DisplayUnits, Context, SavedStateHandle, TripsRepository, DataStore2, AccountRepository) -> Any) = build(
    _component.displayUnitsProvider.get() as DisplayUnits,
    context(),
    handle(),
    _component.tripDataSourceProvider.get() as TripsRepository,
    _component.tripDataStoreProvider.get() as DataStore2,
    _component.accountRepositoryProvider.get() as AccountRepository,
  )

  /**
   * Builds the object that belongs to id. Ids without a case throw AssertionError carrying the id,
   * so every id the component uses must stay within 0..71. The result is cast to the erased T
   * without a check, so an id wired to the wrong type is not caught here; the ClassCastException
   * appears later, where the caller uses the value. Objects constructed inside a case are new on
   * every call, so any reuse depends on how the component holds this provider.
   */
  override fun get(): T {
    // View-model mode is tested first, so a provider built with a view-model component never
    // reaches the application table below, whatever its id.
    if (viewModelComponent != null) return viewModel() as T
    // This is read on every call whatever the id; only cases 15 and 58 use it, passing it to
    // ScopeExceptionHandler.
    val key = s_2.c
    when (id) {
      // Builds the trip repository. Its data sources are assembled from the DAOs and network
      // source provided elsewhere in this table.
      0 -> {
        val tripsDao = _component.tripsDaoProvider.get() as TripsDao
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val tripsLocal = TripsLocalDataSource(tripsDao, context)
        val activityDao = _component.activityDaoProvider.get() as ActivityDao
        val activityLocal = ActivityLocalDataSource(activityDao)
        val sessionDao = _component.sessionDaoProvider.get() as SessionDao
        val sessionLocal = SessionLocalDataSource(sessionDao)
        val tripAdapterDao = _component.tripAdapterDaoProvider.get() as TripAdapterDao
        val tripAdapterLocal = TripAdapterLocalDataSource(tripAdapterDao)
        val parkResortAdapterDao = _component.parkResortAdapterDaoProvider.get() as ParkResortAdapterDao
        val parkResortAdapterLocal = ParkResortAdapterLocalDataSource(parkResortAdapterDao)
        val waypointDao = _component.waypointDaoProvider.get() as WaypointDao
        val waypointLocal = WaypointLocalDataSource(waypointDao)
        val tripsNetwork = _component.tripsNetworkDataSourceProvider.get() as TripsNetworkDataSource
        val authInfo = _component.authenticationInfoProvider.get() as AuthenticationInfo
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val settingsSource = _component.settingsSourceProvider.get() as SettingsSource
        // The repository is given the IO dispatcher, so its work runs off the main thread on
        // whatever pool AppDispatchers supplies.
        val dispatcher = AppDispatchers.ioDispatcher()
        // The arguments are positional and must follow TripRepositoryImpl's constructor order. The
        // local sources are built fresh on each call. The DAOs, network source, auth info, data
        // store and settings come from the component's providers, so whether those are shared is
        // decided there.
        val boatLogs = (_component.appDatabaseProvider.get() as AppDatabase).boatLogDao()
        // The boat-log DAO is taken from the database directly, not through a DAO provider, so it
        // does not pass through requireProvided as the DAO cases do.
        return TripRepositoryImpl(tripsLocal, activityLocal, waypointDao, tripsNetwork, dispatcher, tripAdapterLocal, boatLogs) as T
      }

      1 -> {
        // DAO cases read the database through appDatabaseProvider instead of building one, so
        // every DAO comes from the instance that provider returns. Each DAO passes through
        // requireProvided before it is handed out.
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.tripsDao()
        // requireProvided is called for its check only. The DAO is returned unchanged afterwards.
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Builds the app database. The builder receives the context, the AppDatabase class and the
      // name from databaseNameProvider.
      2 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val databaseName = _component.databaseNameProvider.get() as String
        val migrations = _component.migrationsProvider.get() as DatabaseMigrations
        // The name from databaseNameProvider picks the database file. Returning a different name
        // opens a different database, and the data in the old one is left unread.
        val builder = z_2.c(context, AppDatabase::class.java, databaseName)
        // All twelve migrations are registered on the builder in array order before it is built. A
        // new schema step has to be appended to this array, or the builder never receives it.
        val iterator = b_2.B(
          arrayOf(
            Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4,
            Migrations.migration5, Migrations.migration6, Migrations.migration7, Migrations.migration8,
            Migrations.migration9, Migrations.migration10, Migrations.migration11, Migrations.migration12
          )
        ).iterator()
        // Migrations are added in iteration order, one call per migration, before the builder is
        // asked for the database.
        while (iterator.hasNext()) {
          builder.a(iterator.next())
        }
        // Every run of this case builds a new database object. Sharing one connection across the
        // DAO cases depends on appDatabaseProvider keeping a single instance.
        return builder.b() as T
      }

      3 -> {
        // A fixed string, so every call yields an equal name. Changing it points any consumer of
        // the database name at another file.
        return "bike_db" as T
      }

      4 -> {
        // This case hands out whatever dbMigrationsProvider returns instead of building a new
        // DatabaseMigrations as case 5 does, so any sharing follows that provider.
        val migrations = _component.dbMigrationsProvider.get() as DatabaseMigrations
        // The value is returned without a check, unlike the DAO and Retrofit cases.
        return migrations as T
      }

      5 -> {
        // Built with no arguments, so each call yields an independent DatabaseMigrations.
        return DatabaseMigrations() as T
      }

      // Same pattern as case 1 for the activity DAO, read from the shared database provider.
      6 -> {
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.activityDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Same pattern for the session DAO.
      7 -> {
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.sessionDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Same pattern for the trip adapter DAO.
      8 -> {
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.tripAdapterDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Same pattern for the park resort adapter DAO.
      9 -> {
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.parkResortAdapterDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Same pattern for the waypoint DAO.
      10 -> {
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.waypointDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      // Builds the trips network source from the API proxy, the auth info and the trip data store.
      // The data store lets it read stored values alongside network calls.
      11 -> {
        val retrofit = _component.retrofitProvider.get() as Retrofit
        // create() returns a new proxy of the interface on every get(). The proxy shares the
        // client and converters of the Retrofit from retrofitProvider; the same holds in cases 29,
        // 32, 47, 65 and 70.
        val apiTrips = retrofit.create(ApiTrips::class.java)
        val authInfo = _component.authenticationInfoProvider.get() as AuthenticationInfo
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return TripsNetworkDataSourceImpl(apiTrips, authInfo, tripDataStore, context) as T
      }

      // Builds the shared Retrofit instance used by cases 11, 29, 32, 47, 65 and 70.
      12 -> {
        // Retrofit needs AuthenticationInfo, AuthenticationInfoImpl needs TripDataStore, and
        // TripDataStoreImpl is built only from the DataStore and PrefsStore. None of those may
        // come to need Retrofit, or obtaining any of them would form a cycle.
        val authInfo = _component.authenticationInfoProvider.get() as AuthenticationInfo
        // The string passed with the auth info is a fixed literal, so every Retrofit from this
        // case is built with the same value.
        val retrofit = NetworkModule.providesRetrofit(authInfo, "bike")
        ProvidesChecks.requireProvided(retrofit)
        return retrofit as T
      }

      // AuthenticationInfoImpl reads the trip data store, so the auth state follows what that
      // store holds.
      13 -> {
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        return AuthenticationInfoImpl(tripDataStore) as T
      }

      // A new TripSerializer is built for each data store. The DataStore and PrefsStore come from
      // providers.
      14 -> {
        val dataStore = _component.dataStoreProvider.get() as DataStore<Preferences>
        val prefsStore = _component.prefsStoreProvider.get() as PrefsStore
        val tripSerializer = TripSerializer()
        return TripDataStoreImpl(dataStore, prefsStore, tripSerializer) as T
      }

      // Builds the preferences DataStore that case 14 reads through dataStoreProvider.
      15 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val dispatcher = AppDispatchers.ioDispatcher()
        // The serializer's arguments are fixed literals.
        val serializer = u_2(19, 0.toByte())
        val scope = x_2.b(dispatcher.plus(x_2.d()).plus(ScopeExceptionHandler(key, 1)))
        // DataStore allows only one active instance per file in a process, so this case must be
        // reached once per process; a second store over the same file fails when it is used. With
        // an empty migrations list, nothing runs before the first read. The store does its work in
        // the scope built just above, on the dispatcher from ioDispatcher(), with
        // ScopeExceptionHandler attached.
        val store = DataStoreFactory.create(
          serializer = serializer,
          migrations = emptyList(),
          scope = scope,
          produceFile = ScreenNavigation(context, 10) as () -> java.io.File
        )
        // The store is checked the same way as the DAOs before it is handed out.
        ProvidesChecks.requireProvided(store)
        return store as T
      }

      // PrefsStore wraps whatever sharedPreferencesProvider returns, which need not be the default
      // preferences of case 17.
      16 -> {
        val preferences = _component.sharedPreferencesProvider.get() as SharedPreferences
        return PrefsStore(preferences) as T
      }

      // Returns the default preferences for the application context.
      17 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        // These are the app-wide default preferences, shared with any other code that reads
        // PreferenceManager's defaults. PrefsStore in case 16 wraps whatever SharedPreferences
        // sharedPreferencesProvider returns.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return defaultSharedPreferences as T
      }

      18 -> {
        // Built with no arguments, so each call yields an independent settings source.
        return SettingsSourceImpl() as T
      }

      19 -> {
        // Builds a trip state holder whose flow starts at false.
        val holder = TripStateHolder()
        // state is assigned before the holder is returned, so no consumer ever sees the holder
        // without it; it starts from false.
        holder.state = j_2.c(false) as MutableStateFlow<Boolean>
        return holder as T
      }

      20 -> {
        // The settings repository reads the trip data store, so settings written there are visible
        // to it.
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        return TripSettingsRepository(tripDataStore) as T
      }

      21 -> {
        // Combines the GPS manager, the Bluetooth source, an NMEA parser and the TCP client into
        // one location repository.
        val gpsSource = _component.gpsLocationSourceProvider.get() as SharedLocationManager
        val btSource = _component.bluetoothDataSourceProvider.get() as BluetoothDataSourceImpl
        val parser = _component.nmeaParserProvider.get() as NmeaParser
        val tcpClient = _component.tcpClientProvider.get() as TcpClient
        // The default dispatcher is used here, not the IO dispatcher that the repositories in
        // cases 0, 28 and 31 receive.
        val dispatcher = AppDispatchers.defaultDispatcher()
        // LocationRepositoryImpl gets the same NmeaParser provider that TripFlowRepositoryImpl and
        // ServicesRepositoryImpl use.
        return LocationRepositoryImpl(gpsSource, btSource, parser, tcpClient, dispatcher) as T
      }

      22 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val parserLocation = _component.nmeaParserLocationProvider.get() as NmeaParser
        // SharedLocationManager is built from the context and the default dispatcher only.
        val dispatcher = AppDispatchers.defaultDispatcher()
        // SharedLocationManager reads the NMEA sentences of the location provider itself.
        return SharedLocationManager(context, dispatcher) as T
      }

      23 -> {
        // The location parser and NmeaParserImpl in case 26 take their converter from the same
        // nmeaUnitsConverterProvider, so both parse with whatever single converter that provider
        // supplies.
        val converter = _component.nmeaUnitsConverterProvider.get() as NmeaUnitsConverter
        // Uses the default dispatcher, as case 26 does.
        val dispatcher = AppDispatchers.defaultDispatcher()
        return NmeaParserImpl(converter, dispatcher) as T
      }

      24 -> {
        // Built with no arguments, so each call yields an independent converter.
        return NmeaUnitsConverterImpl() as T
      }

      25 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val dispatcher = AppDispatchers.defaultDispatcher()
        // The Bluetooth source gets the application context and the default dispatcher.
        return BluetoothDataSourceImpl(context, dispatcher) as T
      }

      26 -> {
        // Builds an NmeaParserImpl the same way case 23 does. Each call still yields a separate
        // parser object, even when the converter is shared.
        val converter = _component.nmeaUnitsConverterProvider.get() as NmeaUnitsConverter
        val dispatcher = AppDispatchers.defaultDispatcher()
        return NmeaParserImpl(converter, dispatcher) as T
      }

      27 -> {
        // The TCP client gets only the default dispatcher.
        val dispatcher = AppDispatchers.defaultDispatcher()
        return TcpClientImpl(dispatcher) as T
      }

      // Builds the park resorts repository from a network source, a local source and the trip data
      // store. The local source wraps the DAO and is rebuilt on each call.
      28 -> {
        val networkSource = _component.parkResortsNetworkSourceProvider.get() as ParkResortsNetworkSource
        val dao = _component.parkResortsDaoProvider.get() as ParkResortsDao
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val localSource = ParkResortsLocalDataSource(dao, context)
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val dispatcher = AppDispatchers.ioDispatcher()
        return ParkResortsRepository(networkSource, localSource, tripDataStore, dispatcher) as T
      }

      29 -> {
        // The ApiParkResorts proxy is created from the shared Retrofit, and the source also gets
        // the auth info, as in cases 11 and 70.
        val retrofit = _component.retrofitProvider.get() as Retrofit
        val apiParkResorts = retrofit.create(ApiParkResorts::class.java)
        val authInfo = _component.authenticationInfoProvider.get() as AuthenticationInfo
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return ParkResortsNetworkSourceImpl(apiParkResorts, authInfo, tripDataStore, context) as T
      }

      30 -> {
        // Same DAO pattern for park resorts. Case 28 reads it through parkResortsDaoProvider.
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.parkResortsDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      31 -> {
        // Builds the route repository from the API source and a local source wrapped around the
        // route DAO. The local source is new on each call.
        val networkSource = _component.apiRoutesDataSourceProvider.get() as ApiRoutesDataSource
        val dao = _component.routeDaoProvider.get() as RouteDao
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val localSource = RouteLocalDataSource(dao, context)
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val dispatcher = AppDispatchers.ioDispatcher()
        return RouteRepository(networkSource, localSource, tripDataStore, dispatcher) as T
      }

      32 -> {
        // Unlike cases 11, 29 and 70, this network source receives no auth info and no trip data
        // store.
        val retrofit = _component.retrofitProvider.get() as Retrofit
        val apiPaddleSpots = retrofit.create(ApiPaddleSpots::class.java)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return ApiRoutesDataSourceImpl(apiPaddleSpots, context) as T
      }

      33 -> {
        // Same DAO pattern for routes.
        val database = _component.appDatabaseProvider.get() as AppDatabase
        val dao = database.routeDao()
        ProvidesChecks.requireProvided(dao)
        return dao as T
      }

      34 -> {
        // Readings are built on top of the Bluetooth repository and the trip data store, on the IO
        // dispatcher.
        val repository = _component.bluetoothRepositoryProvider.get() as BluetoothRepository
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val dispatcher = AppDispatchers.ioDispatcher()
        return BluetoothReadingsSource(repository, tripDataStore, dispatcher) as T
      }

      35 -> {
        // The repository combines the scanner and the services source. Both come from providers,
        // so their sharing is decided there.
        val scanner = _component.bluetoothScannerProvider.get() as BluetoothScanner
        val services = _component.bluetoothServicesSourceProvider.get() as BluetoothServicesSource
        val dispatcher = AppDispatchers.ioDispatcher()
        return BluetoothRepository(scanner, services, dispatcher) as T
      }

      36 -> {
        // The scanner needs the context and the IO dispatcher.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val dispatcher = AppDispatchers.ioDispatcher()
        return BluetoothScanner(context, dispatcher) as T
      }

      37 -> {
        // The services source needs only the IO dispatcher.
        val dispatcher = AppDispatchers.ioDispatcher()
        return BluetoothServicesSource(dispatcher) as T
      }

      38 -> {
        // ActiveTripHolder wraps the trip flow. OngoingTripViewModel and SaveTripViewModel reach
        // it through trackingManagerProvider.
        val tripFlow = _component.tripFlowRepositoryProvider.get() as TripFlowRepository
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return ActiveTripHolder(tripFlow, context) as T
      }

      39 -> {
        val locationSource = _component.locationRepositoryProvider.get() as LocationRepository
        val altitudeSource = _component.altitudeRepositoryProvider.get() as AltitudeRepository
        val accountRepo = _component.accountRepositoryProvider.get() as AccountRepository
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val bleDataSource = _component.bluetoothDataSourceProvider.get() as BluetoothDataSourceImpl
        val servicesRepository = _component.servicesRepositoryProvider.get() as ServicesRepository
        val tripsNetwork = _component.tripsNetworkDataSourceProvider.get() as TripsNetworkDataSource
        val bleRepository = _component.bluetoothRepositoryProvider.get() as BluetoothRepository
        val bleParser = _component.nmeaParserProvider.get() as NmeaParser
        val settingsSource = _component.settingsSourceProvider.get() as SettingsSource
        val unitConverter = _component.unitConverterProvider.get() as UnitConverter
        val statistics = _component.tripStatisticsProvider.get() as TripStatistics
        val timer = _component.tripTimerProvider.get() as TripTimer
        val screenDefaults = _component.screenDefaultsProvider.get() as ScreenDefaults
        val dispatcher = AppDispatchers.ioDispatcher()
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val boatLogs = (_component.appDatabaseProvider.get() as AppDatabase).boatLogDao()
        // The boat-log DAO comes from appDatabaseProvider, as in case 0. The trip flow and the
        // trip repository read one database when that provider is shared.
        return TripFlowRepositoryImpl(locationSource, dispatcher, context, boatLogs) as T
      }

      40 -> {
        // The altitude repository combines location, network altitude, barometer, weather and
        // sensor state. Case 58 later writes a distance filter onto the instance that
        // altitudeRepositoryProvider returns.
        val locationSource = _component.locationRepositoryProvider.get() as LocationRepository
        val altitudeService = _component.networkAltitudeServiceProvider.get() as NetworkAltitudeService
        val barometerSource = _component.barometerDataSourceProvider.get() as BarometerDataSource
        val weatherSource = _component.weatherRepositoryProvider.get() as WeatherRepository
        val sensorState = _component.sensorStateProvider.get() as SensorState
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val dispatcher = AppDispatchers.defaultDispatcher()
        return AltitudeRepositoryImpl(
          locationSource, altitudeService, barometerSource, weatherSource, sensorState, context, dispatcher
        ) as T
      }

      41 -> {
        // This client is built on its own instead of through retrofitProvider, as is the one in
        // case 44, so nothing configured on that shared Retrofit applies to altitude calls.
        val retrofitBuilder = RetrofitBuilder(12)
        retrofitBuilder.baseUrl("https://api.altitude-data.example")
        val headerInterceptor = HeaderInterceptor(0)
        // The client builder is configured field by field before it is turned into a client.
        val clientBuilder = v_2()
        val unit = TimeUnit.SECONDS
        clientBuilder.r = Durations.checkDuration(unit)
        clientBuilder.t = Durations.checkDuration(unit)
        clientBuilder.s = Durations.checkDuration(unit)
        clientBuilder.c.add(headerInterceptor)
        clientBuilder.c.add(LocalServerRedirect)
        // The client is created from the fully configured builder. Interceptors added to the
        // builder after this line would not reach it.
        retrofitBuilder.client = w_2(clientBuilder)
        val gson = f_2()
        val converterFactory = JsonConverterFactory(gson)
        (retrofitBuilder.converterFactories as ArrayList<Any>).add(converterFactory)
        // The converter factory is registered before build(), so the created API decodes responses
        // with the JsonConverterFactory.
        val api = retrofitBuilder.build().create(AltitudeApi::class.java)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        // NetworkAltitudeService gets the API and the application context.
        return NetworkAltitudeService(api, context) as T
      }

      42 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        // The barometer source needs only the context.
        return BarometerDataSource(context) as T
      }

      43 -> {
        // The weather repository wraps the data source from weatherDataSourceProvider and works on
        // the default dispatcher.
        val networkSource = _component.weatherDataSourceProvider.get() as RetrofitWeatherDataSource
        val dispatcher = AppDispatchers.defaultDispatcher()
        return WeatherRepositoryImpl(networkSource, dispatcher) as T
      }

      44 -> {
        // This client differs from case 41 in two ways: RetryInterceptor is added to the d list,
        // and the HeaderInterceptor in c gets a different argument. Like case 41, it does not go
        // through retrofitProvider.
        val retrofitBuilder = RetrofitBuilder(12)
        retrofitBuilder.baseUrl("https://api.altitude-data.example")
        val clientBuilder = v_2()
        val unit = TimeUnit.SECONDS
        clientBuilder.r = Durations.checkDuration(unit)
        clientBuilder.t = Durations.checkDuration(unit)
        clientBuilder.s = Durations.checkDuration(unit)
        // HeaderInterceptor and the RetryInterceptor are each built with fixed literal arguments.
        val headerInterceptor = HeaderInterceptor(1)
        val retryInterceptor = RetryInterceptor(0)
        clientBuilder.d.add(retryInterceptor)
        clientBuilder.c.add(headerInterceptor)
        clientBuilder.c.add(LocalServerRedirect)
        retrofitBuilder.client = w_2(clientBuilder)
        val gson = f_2()
        val converterFactory = JsonConverterFactory(gson)
        (retrofitBuilder.converterFactories as ArrayList<Any>).add(converterFactory)
        // As in case 41, a new Retrofit is built per call and the API proxy comes from it.
        val api = retrofitBuilder.build().create(WeatherApi::class.java)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return RetrofitWeatherDataSource(api, context) as T
      }

      45 -> {
        // Built with no arguments. AltitudeRepositoryImpl in case 40 receives it through
        // sensorStateProvider.
        val sensorState = SensorState()
        ArrayList<Any>()
        ArrayList<Any>()
        return sensorState as T
      }

      46 -> {
        // The account repository combines the account data source, the trip data store and the
        // trip state source.
        val dataSource = _component.accountDataSourceProvider.get() as AccountDataSource
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val tripState = _component.tripStateSourceProvider.get() as TripStateSource
        return AccountRepository(dataSource, tripDataStore, tripState) as T
      }

      47 -> {
        // The account API is created from the shared Retrofit, so the auth setup of case 12
        // applies to account calls.
        val retrofit = _component.retrofitProvider.get() as Retrofit
        val api = retrofit.create(AccountApi::class.java)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return RetrofitAccountDataSource(api, context) as T
      }

      48 -> {
        // Combines location, the NMEA parser and weather on the default dispatcher.
        val locationRepository = _component.locationRepositoryProvider.get() as LocationRepository
        val nmeaParser = _component.nmeaParserProvider.get() as NmeaParser
        val weatherRepository = _component.weatherRepositoryProvider.get() as WeatherRepository
        val dispatcher = AppDispatchers.defaultDispatcher()
        return ServicesRepositoryImpl(locationRepository, nmeaParser, weatherRepository, dispatcher) as T
      }

      49 -> {
        // Built with no arguments, so each call yields an independent converter.
        return UnitConverter() as T
      }

      50 -> {
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val timer = _component.tripTimerProvider.get() as TripTimer
        // TripStatistics and TripFlowRepositoryImpl both read TripTimer through tripTimerProvider.
        // They see the same timer only if that provider hands out one instance.
        return TripStatistics(tripDataStore, timer) as T
      }

      51 -> {
        // The timer is built from the context alone. Whether TripStatistics and the trip flow
        // share it is decided by tripTimerProvider.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return TripTimerImpl(context) as T
      }

      52 -> {
        // Built with no arguments.
        return ScreenDefaults() as T
      }

      53 -> {
        // Built with no arguments.
        return ScreenSettings() as T
      }

      54 -> {
        // TripPreferences reads from the settings source, so preference values follow
        // SettingsSourceImpl.
        val settingsSource = _component.settingsSourceProvider.get() as SettingsSource
        return TripPreferences(settingsSource) as T
      }

      55 -> {
        // Needs only the application context.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return TripHistory(context) as T
      }

      56 -> {
        // Built from the application context. The view models receive it through
        // displayUnitsProvider, cast to DisplayUnits or DisplayFormatter.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return DisplayFormatter(context) as T
      }

      57 -> {
        // Needs only the application context.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return BluetoothPermissions(context) as T
      }

      58 -> {
        // Builds the current-conditions controller and configures the altitude and weather
        // repositories that other screens also read.
        val locationSource = _component.locationRepositoryProvider.get() as LocationRepository
        val barometerSource = _component.barometerDataSourceProvider.get() as BarometerDataSource
        val weatherSource = _component.weatherRepositoryProvider.get() as WeatherRepository
        val altitudeRepository = _component.altitudeRepositoryProvider.get() as AltitudeRepository
        val addressSource = _component.addressSourceProvider.get() as AddressSource
        val prefsSource = _component.prefsDataSourceProvider.get() as PrefsDataSource
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        val dispatcher = AppDispatchers.defaultDispatcher()
        // The controller is built with no arguments. It is returned only after the writes below,
        // so those writes happen even if the caller drops the controller.
        val controller = CurrentConditionsController()
        // The scope is built but not kept
        x_2.b(dispatcher.plus(x_2.d()).plus(ScopeExceptionHandler(key, 0)))
        val filter = DistanceFilter(50.0f)
        val criteria = WeatherCriteria.default_()
        // These casts assume the bindings for AltitudeRepository and its weatherSource are these
        // concrete classes; any other implementation makes this case throw ClassCastException. The
        // filter and criteria are written onto whatever instance altitudeRepositoryProvider
        // returns. If that instance is shared, every other holder of it sees the change as soon as
        // a controller is requested.
        val altitudeImpl = altitudeRepository as AltitudeRepositoryImpl
        altitudeImpl.distanceFilter = filter
        // The criteria go to the weather repository held inside the altitude repository, not to
        // the weatherSource fetched above. The two are the same object only if the component hands
        // out one shared WeatherRepository.
        val weatherImpl = altitudeImpl.weatherSource as WeatherRepositoryImpl
        weatherImpl.weatherCriteria = criteria
        return controller as T
      }

      59 -> {
        // The address source needs only the context. CameraViewModel reads it through
        // addressSourceProvider.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return GeocoderAddressSource(context) as T
      }

      60 -> {
        // PrefsDataSource wraps the webcam DataStore, not the trip preferences store of case 15.
        val store = _component.webcamDataStoreProvider.get() as DataStore<*>
        return PrefsDataSource(store) as T
      }

      61 -> {
        // The DataStore comes from WebcamDataStoreModule, built with the context, the default
        // dispatcher and a DataSourceWrapper created with a fixed literal.
        return WebcamDataStoreModule.provideDataStore(
          ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule),
          AppDispatchers.defaultDispatcher(),
          DataSourceWrapper(21)
        ) as T
      }

      62 -> {
        // Built with no arguments.
        return ConnectivityMonitor() as T
      }

      63 -> {
        // Built with no arguments.
        return ThemeSettings() as T
      }

      64 -> {
        // MapRepository combines the network map source, the wrapped offline DAO, the trip data
        // store and the context.
        val networkSource = _component.networkMapDataSourceProvider.get() as NetworkMapDataSource
        // The offline map DAO comes from OfflineMapsDatabase, which is separate from AppDatabase,
        // and is wrapped in a StateHolder before it reaches MapRepository.
        val database = _component.offlineMapsDatabaseProvider.get() as OfflineMapsDatabase
        val offlineMapDao: OfflineMapDao = database.offlineMapDao()
        ProvidesChecks.requireProvided(offlineMapDao)
        // The holder is built with a fixed literal next to the DAO.
        val offlineHolder = StateHolder(offlineMapDao, 3)
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return MapRepository(networkSource, offlineHolder, tripDataStore, context) as T
      }

      65 -> {
        // The map source API is created from the shared Retrofit, like the other network sources.
        val retrofit = _component.retrofitProvider.get() as Retrofit
        val api = retrofit.create(MapSourceApi::class.java)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return RetrofitMapDataSource(api, context) as T
      }

      66 -> {
        // Builds the offline maps database under a fixed file name. A new database object is
        // created per call, so sharing depends on offlineMapsDatabaseProvider.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        // No migrations are registered on this builder, unlike AppDatabase in case 2.
        return z_2.c(context, OfflineMapsDatabase::class.java, "offline-maps-database").b() as OfflineMapsDatabase as T
      }

      67 -> {
        // The downloader ties the map repository to the offline map store. SkiResortsViewModel and
        // MapDownloadItemViewModel both receive it.
        val mapRepository = _component.mapRepositoryProvider.get() as MapRepository
        val offlineMapStore = _component.offlineMapStoreProvider.get() as OfflineMapStore
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return OfflineMapDownloader(mapRepository, offlineMapStore, context) as T
      }

      68 -> {
        // The store needs only the IO dispatcher.
        val dispatcher = AppDispatchers.ioDispatcher()
        return OfflineMapStore(dispatcher) as T
      }

      69 -> {
        // The IO dispatcher is cast to r_2, so ioDispatcher() must return an instance of it, or
        // this case throws ClassCastException.
        val dispatcher = AppDispatchers.ioDispatcher()
        return MapStateHolder(dispatcher as kotlinx.coroutines.r_2) as T
      }

      70 -> {
        // Like cases 11 and 29, this source gets the API proxy, the auth info, the trip data store
        // and the context.
        val retrofit = _component.retrofitProvider.get() as Retrofit
        val apiSkiResorts = retrofit.create(ApiSkiResorts::class.java)
        val authInfo = _component.authenticationInfoProvider.get() as AuthenticationInfo
        val tripDataStore = _component.tripDataStoreProvider.get() as TripDataStore
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return SkiResortsNetworkSource(apiSkiResorts, authInfo, tripDataStore, context) as T
      }

      71 -> {
        // Needs only the application context.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(_component.applicationContextModule)
        return LocationPermissions(context) as T
      }

      else -> throw AssertionError(id)
    }
  }
}
