package remap;

/**
 * Runtime helpers for the StringBuilder append sequences that R8 outlined into
 * androidx.datastore.preferences.protobuf.a_2 (stubs/mapping/kotlin.txt points the calls here).
 */
public final class StringOutlineHelpers {
    private StringOutlineHelpers() {}

    /** Appends the class's name, then text. */
    public static void appendClassName(Class<?> type, StringBuilder builder, String text) {
        builder.append(type.getName());
        builder.append(text);
    }

    /** Appends the boolean, then text, and gives the whole string. */
    public static String appendBooleanAndText(StringBuilder builder, boolean value, String text) {
        return builder.append(value).append(text).toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendIntAndBuild(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** text followed by the number, as a key or tag. */
    public static String textAndInt(int value, String text) {
        return text + value;
    }

    /** text followed by the value. */
    public static String textAndValue(Object value, String text) {
        return text + value;
    }

    /** A composable route's outlined entry checks: unboxes the changed flags, the receiver and entry are not null. */
    public static void checkRouteArguments(Integer changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName);
    }

    /** Three strings joined, as R8 outlined a string template. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
