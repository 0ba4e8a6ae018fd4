package com.smarttoolfactory.screenshot;

/** Compile-only stand-in for the screenshot library's ScreenshotKt (mapping: screenshot.txt). */
public final class e_2 {
    /** ScreenshotBox. */
    public static void a(androidx.compose.ui.p modifier, h_2 state, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
