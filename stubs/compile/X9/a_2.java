package X9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents (mapping: kotlin-reflect.txt). */
public final class a_2 {
    /** getStorageManager() */
    public Object a;
    /** getSourceElementFactory() */
    public SourceFactory j;

    /** Stand-in for kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory. */
    public interface SourceFactory {
        /** source */
        H9.N_2 c(javaelement.JavaElement element);
    }
}
