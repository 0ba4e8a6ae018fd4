/*
 * Renders ScreenRenderer content in a ComposeHost for two kinds: 19, a registration field's
 * trailing icon, and 17, the park list. The password field gets one clickable that toggles the
 * shared visibility state and, with it, its description; the email field gets none. The park list
 * shows "No matches found" while its list is null. It then shows each park's name and trail count,
 * and a tap passes the park to the callback.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import app.parks.ParkResortListUI
import com.alnebex.featurelogin.model.RegisterField
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** R8's merged screen content (ScreenRenderer): the password field's eye and the park list's states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenRendererTest {
    /**
     * Collects the content descriptions of every clickable node, with an empty list for a node
     * that has none.
     */
    private fun ComposeHost.descriptions() = clickables().flatMap { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }

    @Test
    fun thePasswordEyeShowsAndHidesThePasswordAndOtherFieldsHaveNone() {
        val visible = mutableStateOf(false)
        val host = ComposeHost { ScreenRenderer(19, RegisterField.PASSWORD, visible).invoke(currentComposer, 0) }
        assertEquals(listOf("Show password"), host.descriptions())
        // The click flips the same MutableState the test holds, and the description switches with
        // it.
        host.click(host.clickables().single())
        assertTrue(visible.value)
        assertEquals(listOf("Hide password"), host.descriptions())
        host.close()

        // visible is still true here, yet the email field shows no icon at all.
        val email = ComposeHost { ScreenRenderer(19, RegisterField.EMAIL, visible).invoke(currentComposer, 0) }
        assertEquals(emptyList<Any>(), email.clickables())
        email.close()
    }

    @Test
    fun theParkListShowsNoMatchesThenTheParksAndATapHandsThePark() {
        val parks = mutableStateOf<List<ParkResortListUI>?>(null)
        val tapped = ArrayList<Any?>()
        val host = ComposeHost { ScreenRenderer(17, parks.value, { park: Any? -> tapped += park }).invoke(currentComposer, 0) }
        // A null list shows the empty-result message.
        assertEquals(listOf("No matches found"), host.texts())
        val park = ParkResortListUI(7, "Ridge", 12)
        parks.value = listOf(park)
        // Setting the state triggers a recomposition, and idle waits for it before the texts are
        // read.
        host.idle()
        // The trail count 12 is shown with its label; the park's first value, 7, is not shown.
        assertEquals(listOf("Ridge", "Trails: 12"), host.texts())
        host.click("Ridge")
        assertEquals(listOf<Any?>(park), tapped)
        host.close()
    }
}
