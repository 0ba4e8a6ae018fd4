/*
 * Drives the two equipment pickers of BoatLogDialogs, each in its own Compose host, and records
 * what their callbacks receive. The engine picker reports through a BoatEmojiHandler: picking On
 * yields one note line with the up arrow and the equipment name, an on value, and a loading flag
 * cleared from true to false. The sail picker takes a list of sail types and reports one type with
 * an up or down emoji.
 */
package com.quanoria.android.barometer.boatlog

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The boat's equipment pickers: what is chosen in the dialog reaches the log note and the equipment state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoatLogDialogsTest {
    @Test
    fun theEngineAndSailPickersReportTheChoice() {
        val notes = mutableListOf<String>()
        val engineOn = mutableListOf<Boolean>()
        // Starts true so the assertion below shows that the handler cleared it.
        val loading = mutableStateOf(true)
        val sails = mutableListOf<Pair<SailType, BoatEmoji>>()
        val host = ComposeHost {
            val context = androidx.compose.ui.platform.LocalContext.current
            BoatLogDialogs.OnOffPicker(true, "Engine", BoatEmojiHandler({ notes += it }, context, { engineOn += it }, loading, 2), {})
        }
        host.click(host.dialogNode("On"))
        assertEquals(listOf("⬆️ Engine"), notes)
        assertEquals(listOf(true), engineOn)
        assertEquals(false, loading.value)

        val sailHost = ComposeHost {
            BoatLogDialogs.SailTypePicker(true, listOf(SailType.MAIN, SailType.GENOA), { type, emoji -> sails += type to emoji }, {})
        }
        sailHost.click(sailHost.dialogNode("Genoa"))
        // Two clicks are needed: the first picks the sail type and the second its direction. The
        // callback fires once, with both values.
        sailHost.click(sailHost.dialogNode("Down"))
        assertEquals(listOf(SailType.GENOA to BoatEmoji.DOWN), sails)
        host.close()
        sailHost.close()
    }
}
