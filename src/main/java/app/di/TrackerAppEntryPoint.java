/*
 * Empty marker entry point installed in the singleton component for TrackerApp;
 * HiltBaseApplication casts the generated component to it.
 */
package app.di;

import com.quanoria.android.apps.tracker.app.TrackerApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = TrackerApp.class
)
public interface TrackerAppEntryPoint {
}
