package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

/*
 * Stand-in for the Compose-Screenshot library (com.smarttoolfactory.screenshot), which no
 * registry here serves: the members the app calls. ScreenshotBox lays out its content;
 * ScreenshotState.capture() draws the window's view into a bitmap of the box's size, so the
 * bitmap holds the box's pixels as they are drawn.
 */

/** Where the box lies in its view, for [ScreenshotState.capture]. */
class ScreenshotState internal constructor() {
    internal var view: View? = null
    internal var bounds: Rect = Rect.Zero

    /** The last capture, or null before the box was laid out. */
    var bitmap: Bitmap? = null
        private set

    fun capture() {
        val view = view ?: return
        val width = bounds.width.roundToInt()
        val height = bounds.height.roundToInt()
        if (width <= 0 || height <= 0) return
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.translate(-bounds.left, -bounds.top)
        view.draw(canvas)
        bitmap = image
    }
}

@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }

@Composable
fun ScreenshotBox(modifier: Modifier = Modifier, screenshotState: ScreenshotState, content: @Composable () -> Unit) {
    screenshotState.view = LocalView.current
    Box(modifier.onGloballyPositioned { screenshotState.bounds = it.boundsInRoot() }) { content() }
}
