/*
 * Renders PagerTabContent as each page of a HorizontalPager with fixed 120 dp pages. All the tabs
 * share one pager state, coroutine scope and interaction source, and the selected colour held in a
 * LongRef. The test checks the upper-case titles shown and that only the current tab holds the red
 * colour. It then checks that clicking a tab scrolls the pager to that page and draws its label
 * wider than before.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.jvm.internal.Ref

/** Pager tabs: each page of a pager shows its title, the current one in the selected colour and full size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagerTabContentTest {
    @Test
    fun currentTabIsColouredAndFullSizeAndAClickScrollsToTheClickedTab() {
        val titles = listOf("Map", "Stats", "Laps", "Photos")
        // The selected colour is passed as Color.value, a packed long, inside a Ref.
        val selected = Ref.LongRef().apply { element = Color.Red.value.toLong() }
        lateinit var state: PagerState
        val host = ComposeHost {
            // Captured through lateinit, so the test can read currentPage after the click.
            state = rememberPagerState { titles.size }
            val scope = rememberCoroutineScope()
            val source = remember { MutableInteractionSource() }
            HorizontalPager(state, pageSize = PageSize.Fixed(120.dp)) { page ->
                PagerTabContent(titles, true, state, selected, source, scope).invoke(this, page, currentComposer, 0)
            }
        }
        // Only three of the four 120 dp pages are composed in the window, so Photos has no text
        // yet. The titles come out in upper case.
        assertEquals(listOf("MAP", "STATS", "LAPS"), host.texts())
        val red = Color.Red.toArgb()
        val before = host.png("pager-tabs")
        assertTrue(before.hasColourNear(red, host.node("MAP")))
        assertFalse(before.hasColourNear(red, host.node("STATS")))
        // Measured before the click, while Stats is not the current tab.
        val statsWidth = before.inkWidth(host.node("STATS"))

        host.click("STATS")
        // Advances the looper clock by 2 s so that the scroll launched in the scope runs to its
        // end before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, state.currentPage)
        val after = host.png("pager-tabs-clicked")
        assertTrue(after.hasColourNear(red, host.node("STATS")))
        // A tab away from the current page is drawn at 70 % of its size: full size once it is current.
        assertEquals(1 / 0.7, after.inkWidth(host.node("STATS")).toDouble() / statsWidth, 0.12)
    }

    /** How many pixel columns inside the node's bounds hold something other than the background. */
    private fun Bitmap.inkWidth(node: SemanticsNode): Int {
        val b = node.boundsInWindow
        // The node's top-left pixel is taken as the background, which holds only while the label's
        // ink does not reach that corner.
        val background = getPixel(b.left.toInt(), b.top.toInt())
        // The right and bottom edges are clipped to the bitmap, so bounds running past the window
        // count only the visible columns.
        return (b.left.toInt() until b.right.toInt().coerceAtMost(width)).count { x ->
            (b.top.toInt() until b.bottom.toInt().coerceAtMost(height)).any { y -> getPixel(x, y) != background }
        }
    }
}
