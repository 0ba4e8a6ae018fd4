/*
 * Service-level component that only keeps the application component it was built from and declares
 * no methods of its own.
 */
package app.di;

import com.quanoria.android.apps.uitrip.TripServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements TripServiceEntryPoint, ServiceComponent, GeneratedComponent {
    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
