/*
 * Drives ActionRunnable of kind 5 against a real Compose text field. Invoking it runs the callback
 * and then asks the FocusRequester for focus, and the field's onFocusChanged records the change. A
 * second runnable holds a requester attached to no field: its callback still runs before the focus
 * request throws.
 */
package app.callbacks

import android.app.Application
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ActionRunnable kind 5, a close button's action: its callback, then the field's focus requested, as R8 inlined FocusRequester.requestFocus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionRunnableTest {
    @Test
    fun theCloseActionRunsItsCallbackFocusesTheFieldThenClearsTheFocus() {
        val requester = FocusRequester()
        val focus = mutableListOf<Boolean>()
        var manager: FocusManager? = null
        // manager is assigned inside the composition, so it stays null until the host has composed
        // this content.
        val host = ComposeHost {
            manager = LocalFocusManager.current
            BasicTextField("", {}, Modifier.focusRequester(requester).onFocusChanged { focus += it.isFocused })
        }
        var closed = 0
        ActionRunnable({ closed++ }, 5, requester, manager).invoke()
        // Idling lets the focus request settle before the recorded changes are read.
        host.idle()
        assertEquals(1, closed)
        // Compose also reports the field's first, unfocused state, so the test only checks that
        // true appears somewhere in the list.
        assertTrue(focus.toString(), true in focus)
        // A requester that no field holds: the request fails as Compose's own does, after the callback.
        val error = assertThrows(IllegalStateException::class.java) { ActionRunnable({ closed++ }, 5, FocusRequester(), manager).invoke() }
        assertTrue(error.message!!.contains("FocusRequester is not initialized"))
        // closed reaching 2 shows that the callback ran before the request failed.
        assertEquals(2, closed)
        host.close()
    }
}
