/*
 * Base for TripService that lazily creates one ServiceComponentManager and, on the first onCreate,
 * fills TripService's fields from the application component's providers before the platform's
 * onCreate is called. componentManager uses double-checked locking on a volatile field, so
 * concurrent first calls still share a single manager. generatedComponent goes through that
 * manager, and onCreate casts its result to reach the application component.
 */
package com.quanoria.android.apps.uitrip;

import android.app.Service;

import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;

import app.ui.screens.DisplayUnits;

import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.datatrip.TripFlowRepository;
import androidx.datastore.core.DataStore;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class InjectedTripService extends Service implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // The unlocked null check avoids taking the lock once the manager exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to the first onCreate call on this instance.
        if (!this.injected) {
            this.injected = true;
            TripServiceEntryPoint tripServiceEntryPoint = (TripServiceEntryPoint) generatedComponent();
            // The plain cast to TripService throws ClassCastException if this service is any other
            // subclass.
            TripService tripService = (TripService) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl applicationComponentImpl = ((ServiceComponentImpl) tripServiceEntryPoint).applicationComponent;
            tripService.tripFlowRepository = (TripFlowRepository) applicationComponentImpl.tripFlowRepositoryProvider.get();
            tripService.tripDataSource = (TripsRepository) applicationComponentImpl.tripDataSourceProvider.get();
            tripService.dataStore = (DataStore) applicationComponentImpl.dataStoreProvider.get();
            tripService.trackingManager = (ActiveTripHolder) applicationComponentImpl.trackingManagerProvider.get();
            // flavor gets a fixed string rather than a provider value, the same text as
            // BuildConfig.FLAVOR.
            tripService.flavor = "bike";
            tripService.displayUnits = (DisplayUnits) applicationComponentImpl.displayUnitsProvider.get();
        }
        // All fields are assigned before super.onCreate is called.
        super.onCreate();
    }
}
