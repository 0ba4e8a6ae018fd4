/*
 * Sorts Place values with a MultiComparator built from a LabLocation and kind 0, and expects the
 * places in order of distance from that location, nearest first.
 */
package app.parks

import android.app.Application
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import places.Place

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiComparatorTest {
    /**
     * Spot gives the comparator only coordinates; its name is just for reading the resulting
     * order.
     */
    private class Spot(val name: String, override val latitude: Double, override val longitude: Double) : Place

    @Test
    fun placesSortNearestFirstFromTheLocation() {
        val here = LabLocation(48.0, 11.0, 500f, null, null, true, 0L, null, null, LabLocationSource.GPS)
        // From 48.0, 11.0: near is 0.01° of latitude away, about 1.1 km. Middle is 0.2° of
        // longitude, about 15 km at this latitude. Far is 0.5° of latitude, about 56 km.
        val spots = listOf(Spot("far", 48.5, 11.0), Spot("near", 48.01, 11.0), Spot("middle", 48.0, 11.2))
        assertEquals(listOf("near", "middle", "far"), spots.sortedWith(MultiComparator(here, 0)).map { it.name })
    }
}
