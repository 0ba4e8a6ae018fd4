/*
 * Fills MainActivity's injected fields when the activity's context becomes available: the location
 * tracker and alerter come from the application component, and a new FirebaseUserDataProvider is
 * made for the data provider. The activity's injected flag is set first, so a repeated callback
 * changes nothing.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanoria.android.apps.corelocation.LocationTracker;
import com.quanoria.android.apps.datatrip.FirebaseUserDataProvider;
import com.quanoria.android.apps.tracker.app.MainActivity;


/** Kind 0: injects MainActivity's fields once its context is available, inside super.onCreate. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextAvailableListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag guards against a second callback replacing the fields that were already set.
        if (!activity.injected) {
            activity.injected = true;
            // The activity's generated component is cast to the activity-level component, whose
            // applicationComponent holds the shared providers.
            ApplicationComponentImpl component = ((ActivityComponentImpl) activity.generatedComponent()).applicationComponent;
            activity.locationManager = (LocationTracker) component.gpsLocationSourceProvider.get();
            activity.firebaseUserDataProvider = new FirebaseUserDataProvider();
            activity.alerter = component.alerter;
        }
    }
}
