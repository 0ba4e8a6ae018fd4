/*
 * Composes ThresholdDialog on its own and types into it through semantics actions. It checks that
 * Set hands on only a finite parsed number and calls onDismiss once for it. The dialog draws in
 * its own window, so the test records each new Compose view root and searches the last one.
 * tearDown clears that callback so later tests do not keep collecting roots.
 */
package com.quanoria.android.apps.settings

import android.app.Application
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThresholdDialogTest {
    @After
    fun tearDown() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun setHandsOnAFiniteNumberAndRefusesEmptyOrOutOfRangeText() {
        val roots = mutableListOf<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val set = mutableListOf<Float>()
        var dismissed = 0
        val host = ComposeHost { ThresholdDialog(onSet = { set += it }, onDismiss = { dismissed++ }) }
        // Flattens the semantics tree depth first, with the root included.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val dialog = { all(roots.last().semanticsOwner.rootSemanticsNode) }
        fun enter(text: String) {
            // Each entry fills the single editable node and then taps the node whose text includes
            // "Set", idling after each step so the dialog recomposes.
            dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            host.idle()
            dialog().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Set" } == true }
                .config[SemanticsActions.OnClick].action!!()
            host.idle()
        }

        enter("")
        // "1e99" parses, but it overflows Float to infinity, so it is refused like the empty text.
        enter("1e99")
        assertEquals(listOf<Float>() to 0, set to dismissed)
        enter("12.5")
        // Only the third entry counts: 12.5 is handed on once, and dismiss runs once with it.
        assertEquals(listOf(12.5f) to 1, set to dismissed)
    }
}
