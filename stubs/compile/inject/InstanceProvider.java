package inject;

/** Compile-only stand-in for javax.inject.Provider under an invented name (mapping: dagger.txt). */
public interface InstanceProvider<T> {
    T get();
}
