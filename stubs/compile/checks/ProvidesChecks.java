package checks;

/** Compile-only stand-in for dagger.internal.Preconditions under an invented name (mapping: dagger.txt). */
public final class ProvidesChecks {
    public static <T> T requireProvided(T value) {
        return value;
    }
}
