/*
 * Gathers an activity component's inputs in two steps: the application and retained components
 * come in through the constructor, the activity through activity(), and build() hands all three to
 * ActivityComponentImpl. Calls chain as activity(a).build(), because activity() returns the same
 * builder.
 */
package app.parcel;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Kind 23: builds an activity's component under its application and retained components. Other
 * kinds (app.core.Constants holds kind 2) carry no component.
 */
public final class Lazy implements ActivityComponentBuilder {
    public final int kind;
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Stays null until activity() sets it; each build() reads its value at that moment.
     */
    public Activity activity;

    public Lazy(int kind, ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.kind = kind;
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Both components stay null on this path.
     */
    public Lazy(int kind) {
        this(kind, null, null);
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(applicationComponent, retainedComponent, activity);
    }
}
