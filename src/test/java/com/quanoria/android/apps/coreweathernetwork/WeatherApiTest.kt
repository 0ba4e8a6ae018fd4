/*
 * Exercises WeatherApi on the JVM with no Robolectric. It checks the URL, query and headers of a
 * forecast request, and how Gson maps nested timeseries JSON onto the response classes. The client
 * is built inside the test, after setUp has set tracker.server. The call finishes within
 * runBlocking before takeRequest reads what the server received.
 */
package com.quanoria.android.apps.coreweathernetwork

import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import interceptors.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** WeatherApi on a client built as the app builds the weather one, pointed at a MockWebServer by the local-server setting. */
class WeatherApiTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun forecastRequestCarriesLocationAndHeadersAndParses() = runBlocking {
        // Interceptors run in this order: HeaderInterceptor adds the headers first, then
        // LocalServerRedirect handles the request.
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(1)).addInterceptor(LocalServerRedirect).build()
        val api = Retrofit.Builder().baseUrl("https://api.altitude-data.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(WeatherApi::class.java)
        server.enqueue(MockResponse().setBody("""{"properties":{"timeseries":[{"time":"2026-12-16T18:00:00Z","data":{
            "instant":{"details":{"air_temperature":-1.5,"relative_humidity":80.0}},
            "next_12_hours":{"summary":{"symbol_code":"snow"}}}}]}}"""))

        // The first argument is a full URL on another host. Only its path and the lat and lon
        // queries are expected to arrive, so the host is replaced while the path is kept.
        val series = api.getWeather("https://api.met.no/weatherapi/locationforecast/2.0/complete", 61.1, 10.4)
            .body()!!.properties!!.timeSeries

        val request = server.takeRequest()
        assertEquals("/weatherapi/locationforecast/2.0/complete?lat=61.1&lon=10.4", request.path)
        // Both header values are compared exactly, not just checked for presence.
        assertEquals("com.quanoria.android.apps.tracker/1.1.6", request.getHeader("User-Agent"))
        assertEquals("application/json", request.getHeader("Accept"))
        // The -1.5 JSON number is read into a Float field.
        assertEquals(-1.5f, series.single().data.instant.details.airTemperature)
        // next12Hours is nullable because an entry may lack next_12_hours; here it is present and
        // carries symbolCode snow.
        assertEquals("snow", series.single().data.next12Hours!!.summary.symbolCode)
    }
}
