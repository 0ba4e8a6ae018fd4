/*
 * Covers two parts of the altitude module. averageFromTimespan is fed a timed flow of GPS readings
 * and must emit one AVERAGE for each window of 200. AltitudeRepositoryImpl gets a
 * LocationRepository built on a replaying shared flow, a NetworkAltitudeService whose Retrofit API
 * talks to a MockWebServer with two queued elevations, and real barometer and sensor objects. Its
 * altitudeFlow is drained through a channel, and the server's request count tells a reused lookup
 * from a new one.
 */
package com.quanoria.android.apps.corealtitude

import android.app.Application
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.NetworkAltitudeService
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sensors.SensorState
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AltitudeRepositoryImplTest {
    /**
     * Started as the test instance is built; JUnit makes a new instance for each test, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private fun reading(value: Float) = Altitude.withValue(value, true, AltitudeType.GPS, Date(), 48.0, 11.0)

    @Test
    fun readingsInsideOneWindowAverageToTheirMean() = runBlocking {
        val readings = flow {
            emit(reading(100f))
            emit(reading(102f))
            delay(300)
            // the first reading after the window closes it
            emit(reading(104f))
            emit(reading(110f))
            delay(300)
            emit(reading(112f))
        }
        // Traced: 100, 102 and the closing 104 give (100 + 102 + 104) / 3 = 102; 110 and the
        // closing 112 give (110 + 112) / 2 = 111. Nothing is left open when the flow ends, so
        // exactly two averages come out.
        val averages = readings.averageFromTimespan(200).toList()
        // The closing reading counts in the window it closes, not again in the next one.
        assertEquals(listOf(102f, 111f), averages.map { it.value })
        val average = averages.first()
        assertEquals(AltitudeType.AVERAGE, average.type)
        // The average carries the readings' position, here 48.0, 11.0.
        assertEquals(48.0, average.latitude)
    }

    private fun location(latitude: Double) =
        LabLocation(latitude, 11.5167, 545f, null, null, false, 1000L, null, null, LabLocationSource.GPS)

    @Test
    fun gpsAltitudeAndANetworkLookupThatIsReusedNearby() = runBlocking {
        // replay = 1 keeps the latest location in replayCache, which lastLocation and
        // currentLocation read, and hands it to a collector that subscribes after the emit.
        val locations = MutableSharedFlow<LabLocation>(replay = 1)
        val locationRepository = object : LocationRepository {
            override val locationFlow = locations
            override val locationSourceFlow = MutableStateFlow<LocationSource>(LocationSource.GPSSource)
            override suspend fun startLocationUpdates() {}
            override suspend fun lastLocation() = locations.replayCache.lastOrNull()
            override fun currentLocation() = locations.replayCache.lastOrNull()
            override fun onPermissionGranted() {}
            override fun setLocationSource(source: LocationSource) {}
        }
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(AltitudeApi::class.java)
        // Bodies are served in order: the first lookup gets 530, the second 610.
        server.enqueue(MockResponse().setBody("""{"results":[{"elevation":530.0}]}"""))
        server.enqueue(MockResponse().setBody("""{"results":[{"elevation":610.0}]}"""))
        val repository = AltitudeRepositoryImpl(
            locationRepository, NetworkAltitudeService(api, app), BarometerDataSource(app),
            object : WeatherRepository { override val weatherData = flowOf(null); override fun weatherAt(latitude: Double, longitude: Double) = null }, SensorState(), app, Dispatchers.IO,
        )
        // Collects into a channel in the runBlocking scope; it has to be cancelled at the end, or
        // runBlocking would wait on it forever.
        val altitudes = repository.altitudeFlow.produceIn(this)
        // Receives until an altitude of the wanted type arrives, dropping the other types in
        // between; fails after 5 s with nothing matching.
        suspend fun next(type: AltitudeType) = withTimeout(5000) {
            var altitude: Altitude
            do altitude = altitudes.receive() while (altitude.type != type)
            altitude
        }

        locations.emit(location(48.1173))
        // The GPS altitude is the location's own 545.
        assertEquals(545f, next(AltitudeType.GPS).value)
        assertEquals(530f, next(AltitudeType.NETWORK).value)
        // about 20 m away: the looked-up altitude again, no request
        locations.emit(location(48.1175))
        assertEquals(530f, next(AltitudeType.NETWORK).value)
        // about 1 km away: a new lookup
        locations.emit(location(48.1273))
        assertEquals(610f, next(AltitudeType.NETWORK).value)
        // Two requests for three locations: the nearby one reused the first answer.
        assertEquals(2, server.requestCount)
        altitudes.cancel()
    }
}
