package app.resolve;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents (mapping: kotlin-reflect.txt). */
public final class ModuleContext {
    public Storage getStorageManager() { return null; }

    /** A ModuleDescriptor */
    public Object getModule() { return null; }

    /** Stand-in for kotlin.reflect.jvm.internal.impl.storage.StorageManager. */
    public interface Storage {
        /** createMemoizedFunctionWithNullableValues */
        kotlin.reflect.jvm.internal.impl.storage.b_2 createMemoizedFunction(Object compute);
    }
}
