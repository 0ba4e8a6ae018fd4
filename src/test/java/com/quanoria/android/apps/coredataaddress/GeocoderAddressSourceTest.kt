/*
 * Checks that GeocoderAddressSource reuses a looked-up address by distance. The answer helper
 * reaches the source's private geocoder field by reflection and sets what its Robolectric shadow
 * returns. Changing the answer after the first lookup then tells a cached address from a new
 * lookup.
 */
package com.quanoria.android.apps.coredataaddress

import android.app.Application
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeocoderAddressSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The source's own Geocoder answers with one address in [locality]. */
    private fun GeocoderAddressSource.answer(locality: String) {
        // Tied to the field name "geocoder"; renaming that field makes this throw
        // NoSuchFieldException.
        val field = GeocoderAddressSource::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
        shadowOf(field.get(this) as Geocoder).setFromLocation(listOf(Address(Locale.GERMANY).apply { this.locality = locality }))
    }

    @Test
    fun theAddressIsReusedWithin100mAndLookedUpAgainBeyond() = runBlocking {
        val source = GeocoderAddressSource(context)
        source.answer("Munich")
        // The first call has nothing cached and asks the geocoder.
        assertEquals("Munich", source.getAddress(48.1173, 11.5167)?.locality)
        source.answer("Elsewhere")
        // about 56 m north: the cached address
        assertEquals("Munich", source.getAddress(48.1178, 11.5167)?.locality)
        // about 1.1 km north: a new lookup
        assertEquals("Elsewhere", source.getAddress(48.1273, 11.5167)?.locality)
    }
}
