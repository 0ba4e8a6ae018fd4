/*
 * Draws the audio cue distance label for two units and two option indexes, one Row each. It checks
 * the rendered texts in composition order.
 */
package com.quanoria.android.apps.settings

import android.app.Application
import androidx.compose.foundation.layout.Row
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioCueDistanceLabelTest {
    @Test
    fun optionLabelsFollowTheDistanceUnitAndTheLastCaseIsTheLargestInterval() {
        val host = ComposeHost {
            // DistanceLabelContent returns content taking the Row's scope, which is invoked with
            // this. Index 3 reads "Every 1 km" in metric and "Every 3000 ft" in imperial, and
            // index 9 reads "Every 5 miles".
            Row { DistanceLabelContent(Unit.METRIC, 3)(this) }
            Row { DistanceLabelContent(Unit.IMPERIAL, 3)(this) }
            Row { DistanceLabelContent(Unit.IMPERIAL, 9)(this) }
        }
        assertEquals(listOf("Every 1 km", "Every 3000 ft", "Every 5 miles"), host.texts())
    }
}
