package com.smarttoolfactory.screenshot;

/** Compile-only stand-in for the screenshot library's ScreenshotState (mapping: screenshot.txt). */
public final class h_2 {
}
