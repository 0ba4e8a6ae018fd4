package seq;

/** Compile-only stand-in for a sequence of one element, R8-merged with others chosen by kind (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class ElementSequence implements BaseSequence {
    public ElementSequence(Object element, int kind) {}
}
