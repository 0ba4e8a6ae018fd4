package androidx.room;

/** Compile-only stand-in for lifecycle's InitializerViewModelFactoryBuilder, R8-merged (its class id is the int) (mapping: androidx-lifecycle.txt). */
public final class x_2 {
    public x_2(int classId) {}

    /** addInitializer. */
    public void a(kotlin.reflect.KClass<?> modelClass, kotlin.jvm.functions.Function1<?, ?> initializer) {}

    /** build. */
    public androidx.lifecycle.ViewModelProvider.Factory c() { return null; }
}
