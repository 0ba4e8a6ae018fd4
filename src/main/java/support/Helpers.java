package support;

import app.di.ApplicationComponentImpl;
import app.di.SwitchingProvider;
import inject.InstanceProvider;
import inject.Memoizer;

/**
 * Small shared helpers.
 */
public final class Helpers {
    private Helpers() {}

    /** Appends first and second to builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The component's binding [id], made once and kept for the component's life. */
    public static <T> InstanceProvider<T> provider(ApplicationComponentImpl component, int id) {
        return Memoizer.memoize(new SwitchingProvider<>(component, id));
    }
}
