/*
 * Empty marker entry point installed in the activity component for MainActivity; the activity
 * component base implements it, and it declares no methods.
 */
package app.di;

import com.quanoria.android.apps.tracker.app.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
}
