/*
 * Checks the localized labels. ActivityTypeLabels gives each ActivityType a distinct text, and
 * some types take another sport's name: DOWNHILL is "Downhill bike" and BOAT is "Sailing".
 * UnitLabels names each SpeedUnit and each unit system in enum order.
 */
package app.ui.compose

import android.app.Application
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelsTest {
    @Test
    fun everyTypeHasItsOwnLabelAndTheBikeTypesBorrowTheirNames() {
        val context = RuntimeEnvironment.getApplication()
        val labels = ActivityType.values().map { ActivityTypeLabels.localizedActivityType(it, context) }
        // Comparing the set size with the enum size catches any two types that share a label.
        assertEquals(ActivityType.values().size, labels.toSet().size)
        // Here the label is read through the extension form called on the enum value itself.
        assertEquals("Downhill bike", ActivityType.DOWNHILL.localizedActivityType(context))
        assertEquals("Sailing", ActivityType.BOAT.localizedActivityType(context))
    }

    @Test
    fun speedUnitsAndUnitSystemsHaveTheirLabels() {
        val context = RuntimeEnvironment.getApplication()
        // The expected lists follow the enum declaration order, so reordering the entries would
        // fail these checks.
        assertEquals(listOf("knots", "m/s", "ft/s", "km/h", "mph"), SpeedUnit.values().map { UnitLabels.localizedSpeedUnit(it, context) })
        assertEquals(listOf("Metric", "Imperial"), Unit.values().map { UnitLabels.localizedUnitSystem(it, context) })
    }
}
