/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then builds a ViewModelComponentImpl that
 * shares the application and activity-retained components given at construction. Callers must pass
 * both values through the setters before build(), and each setter returns this for chaining.
 */
package app.di;

import app.checks.Checks;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

public final class HiltViewModelBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once with NullPointerException rather than being left for build() to
        // find.
        Objects.requireNonNull(handle);
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Objects.requireNonNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Both requirements are checked here, yet only the handle and the two parent components
        // are passed on; the lifecycle is not stored in the new component.
        Checks.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Checks.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(this.applicationComponent, this.activityRetainedComponent, this.savedStateHandle);
    }

    public HiltViewModelBuilder(ApplicationComponentImpl appComp, ActivityRetainedComponentImpl activityRetainedComp) {
        this.applicationComponent = appComp;
        this.activityRetainedComponent = activityRetainedComp;
    }
}
