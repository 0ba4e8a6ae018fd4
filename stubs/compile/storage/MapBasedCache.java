package storage;

/** Compile-only stand-in for a storage manager's cache read as a MemoizedFunctionToNullable of KeyedComputation (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public class MapBasedCache implements kotlin.reflect.jvm.internal.impl.storage.b_2 {
    public Object invoke(Object key) { return null; }

    public MapBasedCache(Object storageManager, java.util.concurrent.ConcurrentHashMap<Object, Object> map, CacheStrategy strategy, int kind) {}

    /** Throws for a null that a not-null cache returned. */
    public static void reportNull(int where) {}
}
