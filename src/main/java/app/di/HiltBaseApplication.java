/*
 * Base application that owns the singleton component manager and, on the first onCreate, pulls
 * dependencies from the generated component into TrackerApp fields before Application.onCreate
 * runs. The manager is built from a ComponentSupplier over this application, so
 * generatedComponent() and componentManager() expose the same singleton graph.
 */
package app.di;

import android.app.Application;

import app.util.intheap.ComponentSupplier;

import com.quanoria.android.apps.corelocation.LocationSource;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.datatrip.BillingRepository;
import com.quanoria.android.apps.datatrip.FirebaseUserDataProvider;
import com.quanoria.android.apps.datatrip.ParkResortsRepository;
import com.quanoria.android.apps.datatrip.RouteRepository;
import com.quanoria.android.apps.tracker.app.TrackerApp;
import com.quanoria.android.apps.tracker.app.utils.WearConnectivityHandler;
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore;
import com.quanoria.android.barometer.databluetooth.BluetoothRepository;

import appinfo.AppData;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards onCreate so the fields are filled at most once, even if onCreate runs again on the
     * same instance.
     */
    public boolean injected = false;

    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(
            new ComponentSupplier(this, 11));

    @Override
    public final GeneratedComponentManager componentManager() {
        return applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            TrackerAppEntryPoint entryPoint =
                    (TrackerAppEntryPoint) applicationComponentManager.generatedComponent();
            // Both casts assume this object is a TrackerApp and the supplied component is an
            // ApplicationComponentImpl; either mismatch throws ClassCastException.
            TrackerApp app = (TrackerApp) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl component = (ApplicationComponentImpl) entryPoint;
            // The watch link is constructed only for the effect of its constructor (it registers
            // itself with WearConnectivity); the instance is not kept here.
            new WearConnectivityHandler(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    (TripsRepository) component.tripDataSourceProvider.get(), new AppData(),
                    (TripDataStore) component.tripDataStoreProvider.get());
            app.parkResortsRepository = (ParkResortsRepository) component.parkResortsRepositoryProvider.get();
            // A second AppData is created here, separate from the one handed to the watch link
            // above.
            app.appData = new AppData();
            app.paddleSpotsRepository = (RouteRepository) component.routeRepositoryProvider.get();
            LocationSource locationSource = (LocationSource) component.gpsLocationSourceProvider.get();
            app.firebaseUserDataProvider = new FirebaseUserDataProvider();
            app.billingRepository = new BillingRepository();
            BluetoothRepository bluetoothRepository = (BluetoothRepository) component.bluetoothRepositoryProvider.get();
        }
        // Called after the fields are set, so code that runs after this call sees them filled.
        super.onCreate();
    }
}
