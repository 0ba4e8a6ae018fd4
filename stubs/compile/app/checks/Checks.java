package app.checks;

/** Compile-only stand-in for dagger.internal.Preconditions under an invented name (mapping: dagger.txt). */
public final class Checks {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> klass) {
    }
}
