/*
 * Builds Hilt's fragment component. fragment() ignores its argument and returns the builder
 * itself. build() creates a ViewWithFragmentComponentImpl from the three parent components.
 */
package fragment;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponentImpl;
import app.di.ViewWithFragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds a fragment's component under its activity's components. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    /**
     * The creator of the builder sets these fields directly; build passes them on unchecked.
     */
    public ApplicationComponentImpl applicationComponent;
    public ActivityRetainedComponentImpl retainedComponent;
    public ActivityComponentImpl activityComponent;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new ViewWithFragmentComponentImpl(applicationComponent, retainedComponent, activityComponent);
    }
}
