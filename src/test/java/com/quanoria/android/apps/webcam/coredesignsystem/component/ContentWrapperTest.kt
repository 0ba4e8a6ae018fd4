/*
 * Composes ContentWrapper in a fresh Robolectric activity, under a provided absolute tonal
 * elevation of 8 dp. Its content prints the elevation it sees as text, and the test reads that
 * text back from the semantics tree. Variant 0 must reset the elevation to zero, while variants 1
 * and 2 must pass the provided 8 dp through unchanged. The private helpers walk the view tree down
 * to each Compose root and gather its unmerged semantics texts in tree order.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The design system's content wrapper, composed by the real Compose runtime (through the remapped names). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentWrapperTest {
    /**
     * Builds a new activity on each call, so each variant composes from scratch with no state
     * shared between runs.
     */
    private fun elevationSeenBy(variant: Int): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Turns the CompositionLocal into visible text, making the wrapper's effect on it readable
        // through semantics.
        val content = ComposableLambdaImpl(1, true, @androidx.compose.runtime.Composable {
            Text("elevation " + LocalAbsoluteTonalElevation.current)
        })
        activity.setContent {
            CompositionLocalProvider(LocalAbsoluteTonalElevation provides 8.dp) {
                ContentWrapper(content, variant).invoke(currentComposer, 0)
            }
        }
        // Drains the main looper so that composition has run and the semantics tree exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return texts(activity.window.decorView)
    }

    @Test
    fun variantZeroGivesItsContentZeroElevation() {
        // Dp's toString appends ".dp" to the float value, so zero reads "0.0.dp".
        assertEquals(listOf("elevation 0.0.dp"), elevationSeenBy(0))
    }

    @Test
    fun otherVariantsPassContentThrough() {
        assertEquals(listOf("elevation 8.0.dp"), elevationSeenBy(1))
        assertEquals(listOf("elevation 8.0.dp"), elevationSeenBy(2))
    }

    /**
     * Depth first over views. A view that is both a Compose root and a ViewGroup is read as a
     * root, because that branch is checked first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semantics(it) }
}
