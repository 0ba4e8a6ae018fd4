/*
 * Renders the web panel route in a Compose host under Robolectric and checks the intents its two
 * buttons start. Sharing goes through a system chooser that wraps a send intent with the panel
 * link as its text. Visiting starts a view intent on the same link.
 */
package com.quanoria.android.apps.webpanel

import android.app.Application
import android.content.Intent
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.WebPanelViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPanelScreenTest {
    @Test
    fun shareSendsThePanelLinkAndVisitOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        val host = ComposeHost { WebPanelRoute({}, null, WebPanelViewModel(app)) }

        host.click("Send the link to your computer")
        // Robolectric records started activities instead of launching them, and each
        // nextStartedActivity call takes the next recorded intent, so the reads follow the order
        // of the clicks.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent sits inside the chooser under EXTRA_INTENT. Comparing pairs checks its
        // action and text in one assertion.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "https://panel.example/", send.action to send.getStringExtra(Intent.EXTRA_TEXT))

        host.click("Visit the web panel")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://panel.example/", view.action to view.dataString)
    }
}
