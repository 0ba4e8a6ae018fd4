/*
 * Adapts Hilt's static provideActivityRetainedLifecycle factory method to the InstanceProvider
 * interface, returning that call's result on each get.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.InstanceProvider;

public final class ActivityRetainedLifecycleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
