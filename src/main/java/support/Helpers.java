package support;

/**
 * Small shared helpers.
 */
public final class Helpers {
    private Helpers() {}

    /** Appends first and second to builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
