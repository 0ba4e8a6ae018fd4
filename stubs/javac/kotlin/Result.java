package kotlin;

/**
 * Compile-only stand-in for kotlin.Result as the decompiled Java calls it: javac can't write the
 * names of its inline-class members (constructor-impl, box-impl, unbox-impl), so the sources write
 * them with '_' (mapping: kotlin.txt). javac alone compiles against it (stubs/javac); the remap step
 * deletes it, and the references keep the standard library's class.
 */
public final class Result {
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        throw new UnsupportedOperationException();
    }

    public Object unbox_impl() {
        throw new UnsupportedOperationException();
    }
}
