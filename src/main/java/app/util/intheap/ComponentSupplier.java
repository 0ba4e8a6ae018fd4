/*
 * Supplies the application component: each get() builds a new ApplicationComponentImpl over an
 * ApplicationContextModule of the stored application, with null as its second argument.
 */
package app.util.intheap;

import android.app.Application;

import app.di.ApplicationComponentImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Kind 11: creates the application's component the first time Hilt asks for it. */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    /**
     * The application whose context the module wraps.
     */
    public final Application application;
    public final int kind;

    public ComponentSupplier(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ApplicationComponentImpl(new ApplicationContextModule(application), null);
    }
}
