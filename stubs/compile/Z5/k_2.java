package Z5;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext (mapping: kotlin-reflect.txt). */
public final class k_2 {
    /** getComponents() */
    public Object H;

    public k_2(app.resolve.ModuleContext components, app.resolve.TypeParameterResolver typeParameterResolver, kotlin.Lazy<?> defaultTypeQualifiers) {}

    /**
     * Null in this stub, not the components passed in.
     */
    public app.resolve.ModuleContext getComponents() { return null; }
}
