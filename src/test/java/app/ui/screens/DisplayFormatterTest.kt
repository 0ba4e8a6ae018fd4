/*
 * Checks the text that DisplayFormatter produces for speeds, distances, elevations, paces,
 * durations, directions and coordinates. Speeds go in as metres per second, distances and
 * elevations as metres, and durations as milliseconds. Results follow the given unit system unless
 * an explicit unit such as knots or nautical miles is passed.
 */
package app.ui.screens

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Units and coordinates as the trip, chart and photo screens show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayFormatterTest {
    private val f = DisplayFormatter(RuntimeEnvironment.getApplication())

    @Test
    fun unitsFollowTheSettingAndABoatUnitWins() {
        // 5 m/s is 18.0 km/h and 11.18 mph, rounded to one decimal. With knots given, 5 × 1.9438
        // is 9.72, shown as 9.7 kn even under the metric setting.
        assertEquals("18.0" to "km/h", f.formatSpeed(Unit.METRIC, 5f, null))
        assertEquals("11.2" to "mph", f.formatSpeed(Unit.IMPERIAL, 5f, null))
        assertEquals("9.7 kn", f.formatSpeedText(Unit.METRIC, 5f, SpeedUnit.KNOTS))
        // 12400 m is 12.40 km. 1852 m is exactly one nautical mile, and the explicit unit wins
        // over the metric setting.
        assertEquals("12.40 km", f.formatDistance(Unit.METRIC, 12400f, null))
        assertEquals("1.00 nmi", f.formatDistance(Unit.METRIC, 1852f, DistanceUnit.NAUTICAL_MILES))
        // 304.8 m is exactly 1000 ft.
        assertEquals("1000" to "ft", f.formatElevation(Unit.IMPERIAL, 304.8f) to f.elevationUnitLabel(Unit.IMPERIAL))
        // A value of 5 read as minutes per kilometre gives 5 × 1.609344 = 8.047 minutes per mile.
        // That is 8 min 2.8 s, shown as 8:03.
        assertEquals("8:03" to "min/mi", f.formatPace(Unit.IMPERIAL, 5f, null))
        // 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s.
        assertEquals("1:02:05", f.formatDuration(3_725_000L))
        // -20° is taken as 340°, which lies in the north-north-west sector between 326.25° and
        // 348.75°.
        assertEquals("NNW", f.formatDirection(-20f))
    }

    @Test
    fun coordinatesInEachFormat() {
        val lat = 47.6062
        val lon = -122.3321
        fun both(format: CoordinatesDisplayFormat) = f.formatLatitude(format, lat, lon) to f.formatLongitude(format, lat, lon)
        // DD keeps four decimals and the sign. DMS and DMM replace the sign with N or W. For
        // latitude, 0.6062° × 60 = 36.372′ and 0.372′ × 60 = 22.3″. For longitude, 0.3321° × 60 =
        // 19.926′ and 0.926′ × 60 = 55.6″, rounded to 56″.
        assertEquals("47.6062" to "-122.3321", both(CoordinatesDisplayFormat.DD))
        assertEquals("47°36′22″N" to "122°19′56″W", both(CoordinatesDisplayFormat.DMS))
        assertEquals("47°36.372′N" to "122°19.926′W", both(CoordinatesDisplayFormat.DMM))
        // UTM puts the zone, band and easting in the latitude text and the northing in the
        // longitude text. MGRS keeps the last five digits of each, so 550200 gives 50200 and
        // 5272748 gives 72748, with the square letters after the zone.
        assertEquals("10T 550200" to "5272748", both(CoordinatesDisplayFormat.UTM))
        assertEquals("10TET 50200" to "72748", both(CoordinatesDisplayFormat.MGRS))
    }
}
