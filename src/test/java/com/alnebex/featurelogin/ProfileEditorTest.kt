/*
 * Drives the profile editor screen through ComposeHost with the model held in Compose state, so
 * each callback that copies the model recomposes the screen with the new value. The pickers and
 * the deletion confirmation open as dialogs in their own window, which the host's lookups do not
 * reach. The private helpers find the latest dialog's compose root, flatten its semantics tree and
 * click a node by its label, idling the main looper after each click so the dialog's result is
 * applied before the next step.
 */
package com.alnebex.featurelogin

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alnebex.featurelogin.model.ProfileDetailsModel
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasureUnit
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The profile editor: weight and height picked in the user's units (imperial here), deletion asked first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEditorTest {
    @Test
    fun weightAndHeightArePickedAndShownInTheChosenUnitsAndDeletionAsksFirst() {
        // Weight and both height forms start null with imperial units; the first assertion pins
        // what the screen shows for that empty state.
        var model by mutableStateOf(ProfileDetailsModel("Ann", null, null, null, true, MeasureUnit.IMPERIAL, null, null, null, null))
        var deletions = 0
        val host = ComposeHost {
            ProfileEditorScreen(
                model, {}, { model = model.copy(weight = it) }, { model = model.copy(heightCm = it) },
                { feet, inches -> model = model.copy(heightFeet = feet, heightInches = inches) }, { deletions++ }, {}, {}, Modifier,
            )
        }
        assertTrue(host.texts().containsAll(listOf("Ann", "154 lbs", "5 ft 7 in")))

        // Height is picked first: 11 is clicked in the dialog and Set commits it, leaving feet at
        // 5.
        host.click("5 ft 7 in")
        clickInDialog("11")
        clickInDialog("Set")
        host.click("154 lbs")
        val wheel = dialogNodes().first { SemanticsActions.ScrollToIndex in it.config }
        // Scrolls the weight wheel to index 27 (72 - 45) so that an entry labelled 72 is present
        // when clickInDialog searches for it; the looper is idled so the scroll settles first.
        wheel.config[SemanticsActions.ScrollToIndex].action!!.invoke(72 - 45)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("72")
        clickInDialog("Set")
        assertEquals(listOf(72, 5, 11), listOf(model.weight, model.heightFeet, model.heightInches))
        assertTrue(host.texts().containsAll(listOf("72 lbs", "5 ft 11 in")))

        // The first click only opens the confirmation, so the counter stays 0 until the dialog's
        // button with the same label is clicked.
        host.click("Request account deletion")
        assertEquals(0, deletions)
        clickInDialog("Request account deletion")
        assertEquals(1, deletions)
    }

    /**
     * Reads the dialog that Robolectric saw shown last, so it must be called after the click that
     * opens the dialog.
     */
    private fun dialogNodes(): List<SemanticsNode> = all(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)

    private fun clickInDialog(text: String) {
        // A node matches when one of its text entries equals the label exactly; the first match in
        // pre-order wins.
        dialogNodes().first { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search for the first view in the hierarchy that implements ViewRootForTest, or
     * null if there is none.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
