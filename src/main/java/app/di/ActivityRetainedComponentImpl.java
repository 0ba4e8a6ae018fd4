/*
 * Component that outlives an activity's configuration changes: it keeps the application component,
 * makes activity-component builders on request and serves the retained lifecycle through one
 * provider created along with it.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import inject.InstanceProvider;
import inject.Memoizer;
import app.parcel.Lazy;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self = this;
    public final ApplicationComponentImpl applicationComponent;
    public final InstanceProvider lifecycleProvider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // Built once here, so every getActivityRetainedLifecycle call goes through the same
        // Memoizer-wrapped provider.
        this.lifecycleProvider = Memoizer.memoize(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new Lazy(23, this.applicationComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
