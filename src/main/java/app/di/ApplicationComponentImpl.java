package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.quanoria.android.apps.tracker.coredatastore.DataStore2;
import com.quanoria.android.apps.uishare.ShareHandler;

import component.ComponentBuilderImpl;
import inject.InstanceProvider;
import inject.Memoizer;
import provision.Provisions;
import app.ui.screens.DisplayUnits;
import share.ShareSettings;
import support.Helpers;
import app.util.TileDownloader;

import java.util.Set;

public final class ApplicationComponentImpl extends SingletonComponentBase {
    /**
     * The same object as this; it is passed to the retained and service builders so they reach
     * these bindings.
     */
    public final ApplicationComponentImpl self = this;
    public final ApplicationContextModule applicationContextModule;
    public final TileDownloader appModule;
    // Each provider is named after the binding id it serves.
    public final InstanceProvider provider3;
    public final InstanceProvider provider5;
    public final InstanceProvider provider4;
    public final InstanceProvider provider2;
    public final InstanceProvider provider1;
    public final InstanceProvider provider6;
    public final InstanceProvider provider7;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;
    public final InstanceProvider provider10;
    public final InstanceProvider provider15;
    public final InstanceProvider provider17;
    public final InstanceProvider provider16;
    public final InstanceProvider provider14;
    public final InstanceProvider provider13;
    public final InstanceProvider provider12;
    public final InstanceProvider provider11;
    public final InstanceProvider provider18;
    public final InstanceProvider provider0;
    public final InstanceProvider provider19;
    public final InstanceProvider provider20;
    public final InstanceProvider provider24;
    public final InstanceProvider provider23;
    public final InstanceProvider provider22;
    public final InstanceProvider provider25;
    public final InstanceProvider provider26;
    public final InstanceProvider provider27;
    public final InstanceProvider provider21;
    public final InstanceProvider provider29;
    public final InstanceProvider provider30;
    public final InstanceProvider provider28;
    public final InstanceProvider provider32;
    public final InstanceProvider provider33;
    public final InstanceProvider provider31;
    public final InstanceProvider provider36;
    public final InstanceProvider provider37;
    public final InstanceProvider provider35;
    public final InstanceProvider provider34;
    public final InstanceProvider provider41;
    public final InstanceProvider provider42;
    public final InstanceProvider provider44;
    public final InstanceProvider provider43;
    public final InstanceProvider provider45;
    public final InstanceProvider provider40;
    public final InstanceProvider provider47;
    public final InstanceProvider provider46;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider51;
    public final InstanceProvider provider50;
    public final InstanceProvider provider52;
    public final InstanceProvider provider39;
    public final InstanceProvider provider38;
    public final InstanceProvider provider53;
    public final InstanceProvider provider54;
    public final InstanceProvider provider55;
    public final InstanceProvider provider56;
    public final InstanceProvider provider57;
    public final InstanceProvider provider59;
    public final InstanceProvider provider61;
    public final InstanceProvider provider60;
    public final InstanceProvider provider58;
    public final InstanceProvider provider62;
    public final InstanceProvider provider63;
    public final InstanceProvider provider65;
    public final InstanceProvider provider66;
    public final InstanceProvider provider64;
    public final InstanceProvider provider68;
    public final InstanceProvider provider67;
    public final InstanceProvider provider69;
    public final InstanceProvider provider70;
    public final InstanceProvider provider71;

    /**
     * Providers 26 through 51 are wrapped in Memoizer, so each yields one shared instance for the
     * life of this component. All the others go through Helpers.provider.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule, TileDownloader appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        // Each id must match its field's number. A mismatch would make that field serve a
        // different binding.
        this.provider3 = Helpers.provider(this, 3);
        this.provider5 = Helpers.provider(this, 5);
        this.provider4 = Helpers.provider(this, 4);
        this.provider2 = Helpers.provider(this, 2);
        this.provider1 = Helpers.provider(this, 1);
        this.provider6 = Helpers.provider(this, 6);
        this.provider7 = Helpers.provider(this, 7);
        this.provider8 = Helpers.provider(this, 8);
        this.provider9 = Helpers.provider(this, 9);
        this.provider10 = Helpers.provider(this, 10);
        this.provider15 = Helpers.provider(this, 15);
        this.provider17 = Helpers.provider(this, 17);
        this.provider16 = Helpers.provider(this, 16);
        this.provider14 = Helpers.provider(this, 14);
        this.provider13 = Helpers.provider(this, 13);
        this.provider12 = Helpers.provider(this, 12);
        this.provider11 = Helpers.provider(this, 11);
        this.provider18 = Helpers.provider(this, 18);
        this.provider0 = Helpers.provider(this, 0);
        this.provider19 = Helpers.provider(this, 19);
        this.provider20 = Helpers.provider(this, 20);
        this.provider24 = Helpers.provider(this, 24);
        this.provider23 = Helpers.provider(this, 23);
        this.provider22 = Helpers.provider(this, 22);
        this.provider25 = Helpers.provider(this, 25);
        // The SwitchingProvider id selects the binding, and memoize keeps the first result for
        // later calls.
        this.provider26 = Memoizer.memoize(new SwitchingProvider(this, 26));
        this.provider27 = Memoizer.memoize(new SwitchingProvider(this, 27));
        this.provider21 = Memoizer.memoize(new SwitchingProvider(this, 21));
        this.provider29 = Memoizer.memoize(new SwitchingProvider(this, 29));
        this.provider30 = Memoizer.memoize(new SwitchingProvider(this, 30));
        this.provider28 = Memoizer.memoize(new SwitchingProvider(this, 28));
        this.provider32 = Memoizer.memoize(new SwitchingProvider(this, 32));
        this.provider33 = Memoizer.memoize(new SwitchingProvider(this, 33));
        this.provider31 = Memoizer.memoize(new SwitchingProvider(this, 31));
        this.provider36 = Memoizer.memoize(new SwitchingProvider(this, 36));
        this.provider37 = Memoizer.memoize(new SwitchingProvider(this, 37));
        this.provider35 = Memoizer.memoize(new SwitchingProvider(this, 35));
        this.provider34 = Memoizer.memoize(new SwitchingProvider(this, 34));
        this.provider41 = Memoizer.memoize(new SwitchingProvider(this, 41));
        this.provider42 = Memoizer.memoize(new SwitchingProvider(this, 42));
        this.provider44 = Memoizer.memoize(new SwitchingProvider(this, 44));
        this.provider43 = Memoizer.memoize(new SwitchingProvider(this, 43));
        this.provider45 = Memoizer.memoize(new SwitchingProvider(this, 45));
        this.provider40 = Memoizer.memoize(new SwitchingProvider(this, 40));
        this.provider47 = Memoizer.memoize(new SwitchingProvider(this, 47));
        this.provider46 = Memoizer.memoize(new SwitchingProvider(this, 46));
        this.provider48 = Memoizer.memoize(new SwitchingProvider(this, 48));
        this.provider49 = Memoizer.memoize(new SwitchingProvider(this, 49));
        this.provider51 = Memoizer.memoize(new SwitchingProvider(this, 51));
        this.provider50 = Memoizer.memoize(new SwitchingProvider(this, 50));
        this.provider52 = Helpers.provider(this, 52);
        this.provider39 = Helpers.provider(this, 39);
        this.provider38 = Helpers.provider(this, 38);
        this.provider53 = Helpers.provider(this, 53);
        this.provider54 = Helpers.provider(this, 54);
        this.provider55 = Helpers.provider(this, 55);
        this.provider56 = Helpers.provider(this, 56);
        this.provider57 = Helpers.provider(this, 57);
        this.provider59 = Helpers.provider(this, 59);
        this.provider61 = Helpers.provider(this, 61);
        this.provider60 = Helpers.provider(this, 60);
        this.provider58 = Helpers.provider(this, 58);
        this.provider62 = Helpers.provider(this, 62);
        this.provider63 = Helpers.provider(this, 63);
        this.provider65 = Helpers.provider(this, 65);
        this.provider66 = Helpers.provider(this, 66);
        this.provider64 = Helpers.provider(this, 64);
        this.provider68 = Helpers.provider(this, 68);
        this.provider67 = Helpers.provider(this, 67);
        this.provider69 = Helpers.provider(this, 69);
        this.provider70 = Helpers.provider(this, 70);
        this.provider71 = Helpers.provider(this, 71);
    }

    public final ShareHandler createUiShareHelper() {
        // Dependencies are resolved on each call, and a new ShareHandler is returned each time.
        // Units come from provider56 and the data store from provider14.
        return new ShareHandler((DisplayUnits) this.provider56.get(), (DataStore2) this.provider14.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule),
                Provisions.provideForShare(), new ShareSettings());
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Empty set: no entries are listed for the fragment getContext fix.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Retained and service builders share one builder class and differ only in the id
        // argument, 16 here and 17 below.
        return new ComponentBuilderImpl(this.self, 16);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ComponentBuilderImpl(this.self, 17);
    }
}
