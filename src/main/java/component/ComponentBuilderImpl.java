package component;

import android.app.Service;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the application component's activity-retained children (kind 16). Java can't let one class
 * build both kinds (the two build() methods differ only in return type), so kind 17, the service
 * component, has {@link ForService} below.
 */
public class ComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final int kind;

    public ComponentBuilderImpl(ApplicationComponentImpl applicationComponent, int kind) {
        this.applicationComponent = applicationComponent;
        this.kind = kind;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }

    /** Kind 17: the service component's builder. */
    public static final class ForService implements ServiceComponentBuilder {
        public final ApplicationComponentImpl applicationComponent;

        public ForService(ApplicationComponentImpl applicationComponent, int kind) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(applicationComponent);
        }
    }
}
