package com.quanoria.android.apps.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.NetworkAltitudeService
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sensors.SensorState
import serialization.TripSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainDestinationContentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double, longitude: Double, altitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.altitude = altitude
        time = System.currentTimeMillis()
    }

    /** Sets [location] on the LocationManager until the screen shows [text], for up to 5 s. */
    private fun ComposeHost.showsAfter(location: Location, text: String): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(location)
            idle()
            if (text in texts()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun altitudeAndPositionShowOnceLocationIsGranted() {
        // no elevation service: network altitudes fail and are left out
        val server = MockWebServer().apply { start(); shutdown() }
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(AltitudeApi::class.java)
        val manager = SharedLocationManager(app, Dispatchers.Default)
        val locations = LocationRepositoryImpl(
            manager, BluetoothDataSourceImpl(app, Dispatchers.Default),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Default), TcpClientImpl(Dispatchers.Default), Dispatchers.Default,
        )
        val altitudes = AltitudeRepositoryImpl(
            locations, NetworkAltitudeService(api, app), BarometerDataSource(app),
            object : WeatherRepository { override val weatherData = flowOf(null); override fun weatherAt(latitude: Double, longitude: Double) = null }, SensorState(), app, Dispatchers.Default,
        )
        val viewModel = MainViewModel(locations, altitudes, manager, TripDataStoreImpl(
            DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), CoroutineScope(Dispatchers.IO)) {
                app.dataStoreFile("user_preferences.pb")
            },
            PrefsStore(app.getSharedPreferences("defaults", 0)), TripSerializer(),
        ))
        val recorded = mutableListOf<ActivityType>()
        val host = ComposeHost { MainDestinationContent(viewModel, { recorded += it }, {}) }

        assertTrue(host.texts().toString(), "Allow location access to see your altitude and position." in host.texts())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        host.click("Grant location permission")

        assertTrue(host.texts().toString(), host.showsAfter(fix(48.1173, 11.5167, 545.0), "545 m"))
        assertTrue(host.texts().toString(), "48.1173°, 11.5167°" in host.texts())
        assertTrue(host.texts().toString(), host.showsAfter(fix(48.2, 11.6, 610.4), "610 m"))
        assertTrue("48.2000°, 11.6000°" in host.texts())

        host.click("HIKING")
        host.click("Start recording")
        assertEquals(listOf(ActivityType.HIKING), recorded)
    }
}
