/*
 * Checks RetrofitWeatherDataSource against canned forecast JSON served by a MockWebServer under
 * Robolectric, and checks WeatherRepositoryImpl built on top of it. setUp starts the server,
 * stores its root URL in the tracker.server property and then builds the Retrofit client. The
 * request-path assertions expect LocalServerRedirect to send calls meant for the configured host
 * to that server. Each test enqueues its responses before calling the source, because
 * MockWebServer answers requests strictly in enqueue order. tearDown clears the property so the
 * next test can set its own server.
 */
package com.quanoria.android.apps.coreweathernetwork

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.internal.bind.util.ISO8601Utils
import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import interceptors.HeaderInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitWeatherDataSourceTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, and
     * queued responses cannot carry over between tests.
     */
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var source: RetrofitWeatherDataSource

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        // The weather client as the app builds it: header interceptor, Gson, and the local-server setting.
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(1)).addInterceptor(LocalServerRedirect).build()
        // This host is never expected to answer: the base URL only fixes the path, and the
        // assertions expect the request to reach the MockWebServer.
        val api = Retrofit.Builder().baseUrl("https://api.altitude-data.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(WeatherApi::class.java)
        source = RetrofitWeatherDataSource(api, context)
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    /**
     * Builds one timeseries entry whose time is millis, formatted as ISO 8601, and whose instant
     * temperature is the given value. Pressure, wind, the cloudy symbol and the 0.4 next-hour
     * precipitation are the same in every entry.
     */
    private fun entry(millis: Long, temperature: Float) = """{"time":"${ISO8601Utils.format(Date(millis))}","data":{
        "instant":{"details":{"air_temperature":$temperature,"air_pressure_at_sea_level":1010.5,"wind_speed":3.1}},
        "next_1_hours":{"summary":{"symbol_code":"cloudy"},"details":{"precipitation_amount":0.4}}}}"""

    @Test
    fun currentConditionsLieWithinTodaysRange() = runBlocking {
        // Robolectric's shadow clock supplies now, the same clock that System.currentTimeMillis
        // reports under this runner.
        val now = ShadowSystem.currentTimeMillis()
        // Listed out of order: the earliest entry is the current one.
        server.enqueue(MockResponse().setBody("""{"type":"Feature","properties":{"timeseries":[
            ${entry(now + 60_000, 8f)}, ${entry(now, 5f)}, ${entry(now + 120_000, 2f)}]}}"""))

        // getOrThrow rethrows a failed Result, and !! fails the test if the source succeeded
        // without any weather.
        val weather = source.getWeather(59.91, 10.75).getOrThrow()!!

        val request = server.takeRequest()
        assertEquals("/weatherapi/locationforecast/2.0/complete?lat=59.91&lon=10.75", request.path)
        assertTrue(request.getHeader("User-Agent")!!.isNotEmpty())
        // Traced from the three entries: 5 comes from the entry at now, min 2 and max 8 span all
        // three entries, and 0.4 comes from next_1_hours.
        assertEquals(5f, weather.airTemperature)
        assertEquals(2f, weather.airTemperatureMin)
        assertEquals(8f, weather.airTemperatureMax)
        assertEquals(0.4f, weather.precipitationAmount)
        // The forecast holds the two entries after the current one: 8 at plus 60 s, then 2 at plus
        // 120 s.
        assertEquals(listOf(8f, 2f), weather.forecast.map { it.airTemperature })
    }

    @Test
    fun offlineAndErrors() = runBlocking {
        // The 500 answer becomes a failed Result rather than an exception thrown out of
        // getWeather.
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(source.getWeather(1.0, 2.0).isFailure)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric now reports no active network, so the next call fails with its own message.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("No internet connection", source.getWeather(1.0, 2.0).exceptionOrNull()!!.message)
        // Only the 500 call reached the server; the offline call made no request.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun theRepositoryLooksUpTheWeatherAtAPlace() {
        server.enqueue(MockResponse().setBody("""{"properties":{"timeseries":[{"time":"${ISO8601Utils.format(Date(ShadowSystem.currentTimeMillis()))}",
            "data":{"instant":{"details":{"air_temperature":5.0,"air_pressure_at_sea_level":1010.5,"relative_humidity":80.0,
            "cloud_area_fraction":40.0,"wind_speed":3.1,"wind_from_direction":270.0}}}}]}}"""))
        val repository = WeatherRepositoryImpl(source, Dispatchers.IO)

        // weatherAt is called outside any coroutine, so it blocks until the source answers; both
        // the result and its first element must be non-null.
        val weather = repository.weatherAt(59.91, 10.75)!!.first!!

        assertEquals("/weatherapi/locationforecast/2.0/complete?lat=59.91&lon=10.75", server.takeRequest().path)
        // Each model field comes from one JSON detail: air_temperature 5, relative_humidity 80,
        // air_pressure_at_sea_level 1010.5, cloud_area_fraction 40, wind_speed 3.1 and
        // wind_from_direction 270.
        assertEquals(listOf(5f, 80f, 1010.5f, 40f, 3.1f, 270f), listOf(weather.temperature, weather.humidity, weather.pressure, weather.cloudCover, weather.windSpeed, weather.windDirection))
        // The repository also publishes the result in weatherData, equal to what weatherAt
        // returned.
        assertEquals(weather, repository.weatherData.value)
    }
}
