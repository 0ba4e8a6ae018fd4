/*
 * Builds the trip recorder and its neighbours for Robolectric tests without hardware. It provides
 * GPS-backed location sources, altitude flows that never emit, and Bluetooth sensors with none
 * connected. gpsRecorder grants the permission, constructs the location stack, and only then tells
 * the shared manager that the permission is granted. The recorder it returns is the one
 * TripRecordingTest feeds with simulated locations.
 */
package com.quanoria.android.apps.datatrip

import android.Manifest
import android.app.Application
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.webcam.coremodel.Altitude
import kotlinx.coroutines.flow.emptyFlow
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import kotlinx.coroutines.Dispatchers
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.quanoria.android.barometer.databluetooth.BluetoothScanner
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import org.robolectric.Shadows.shadowOf

/** The trip recorder over the app's location sources, GPS permission granted, as the component wires them. */
fun gpsRecorder(app: Application): Pair<LocationRepositoryImpl, TripFlowRepositoryImpl> {
    // Granted on the shadow application before SharedLocationManager is created and before
    // onPermissionGranted runs.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val manager = SharedLocationManager(app, Dispatchers.Default)
    val locations = LocationRepositoryImpl(
        manager, BluetoothDataSourceImpl(app, Dispatchers.Default),
        NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Default), TcpClientImpl(Dispatchers.Default), Dispatchers.Default,
    )
    manager.onPermissionGranted()
    // The fourth dependency comes from unused(), a proxy that throws with the called method's
    // name, so any use of it during recording fails the test. Proxy.newProxyInstance only accepts
    // interfaces, so the type inferred here must be one.
    return locations to TripFlowRepositoryImpl(locations, Dispatchers.Default, app, unused())
}

/** No altitude readings: the ongoing trip's GPS details wait for one. */
fun noAltitudes(): AltitudeRepository = object : AltitudeRepository {
    // Both flows complete without emitting anything.
    override val altitudeFlow = emptyFlow<Altitude>()
    override val averageAltitudeFlow = emptyFlow<Altitude>()
}

/** The cadence and speed sensors, none connected. */
fun noSensors(app: Application) =
    BluetoothRepository(BluetoothScanner(app, Dispatchers.Main), BluetoothServicesSource(Dispatchers.Main), Dispatchers.Main)

/** A dependency the recording never calls. */
private inline fun <reified T> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T
