package Ba;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils (mapping: kotlin-reflect.txt). */
public final class i {
    /** createErrorType with no arguments */
    public static za.KotlinType c(kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind kind) { return null; }
}
