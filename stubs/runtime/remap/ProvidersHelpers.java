package remap;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

/**
 * Members of the library lambdas R8 merged into app.premium.ProvidersFactory (mapping:
 * androidx-lifecycle.txt, unknown-scopes.txt). The view model factory builder is lifecycle's; the
 * other kinds build or read singletons of libraries that no file of the tree names, and nothing in
 * the app runs those kinds, so there is no real member to call: each refuses to run rather than
 * guess one.
 */
public final class ProvidersHelpers {
    private ProvidersHelpers() {}

    /** InitializerViewModelFactoryBuilder, whose constructor R8 gave its merged class id. */
    public static InitializerViewModelFactoryBuilder initializerBuilder(int classId) {
        return new InitializerViewModelFactoryBuilder();
    }

    /** The R8-named objects of ProvidersFactory kinds 1, 16-20 and 22-24. */
    public static Object unknown() {
        throw new UnsupportedOperationException("ProvidersFactory: the library behind this R8 name is not known");
    }

    /** ProvidersFactory kind 22's object, built with its defaults. */
    public static Object unknown(long value, int defaultsMask) {
        return unknown();
    }
}
