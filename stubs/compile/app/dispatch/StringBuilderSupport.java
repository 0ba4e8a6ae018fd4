package app.dispatch;

/** Compile-only stand-in for an R8-outlined StringBuilder sequence under an invented name (mapping: app-statics.txt). */
public final class StringBuilderSupport {
    public static String appendIntAndBuild(int value, String suffix, StringBuilder builder) { return null; }
}
