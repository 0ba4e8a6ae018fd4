/*
 * Checks that SpeedUnitSelector turns an index into the SpeedUnit at that ordinal for its
 * delegate, and that an index past the last entry throws first.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SpeedUnitSelectorTest {
    @Test
    fun anIndexReachesTheDelegateAsItsSpeedUnit() {
        val chosen = mutableListOf<Any?>()
        SpeedUnitSelector({ unit: Any? -> chosen += unit }, 0).invoke(SpeedUnit.MILES_PER_HOUR.ordinal)
        assertEquals(listOf(SpeedUnit.MILES_PER_HOUR), chosen)
    }

    @Test
    fun anIndexOutsideTheEntriesNeverReachesTheDelegate() {
        val chosen = mutableListOf<Any?>()
        val selector = SpeedUnitSelector({ unit: Any? -> chosen += unit }, 1)
        // entries.size is one past the last valid index.
        assertThrows(IndexOutOfBoundsException::class.java) { selector.invoke(SpeedUnit.entries.size) }
        assertEquals(emptyList<Any?>(), chosen)
    }
}
