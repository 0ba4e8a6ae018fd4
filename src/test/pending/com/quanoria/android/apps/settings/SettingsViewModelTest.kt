package com.quanoria.android.apps.settings

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import app.ui.screens.DisplayFormatter
import appinfo.AppData
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.uishare.ShareHandler
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.PrefsStore
import screen.AlerterImpl
import serialization.TripSerializer
import share.ShareSettings
import wear.WearConnectivity
import wearable.WearableClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    @Test
    fun rowsShowTheStoredValuesAndImperialChangesTheAudioCueDistances() {
        val context: Application = RuntimeEnvironment.getApplication()
        startProcess(context)
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) {
            context.dataStoreFile("user_preferences.pb")
        }
        val store = TripDataStoreImpl(dataStore, PrefsStore(context.getSharedPreferences("defaults", Context.MODE_PRIVATE)), TripSerializer())
        runBlocking { dataStore.edit { it[TripPreferenceKeys.AUTO_PAUSE] = true; it[TripPreferenceKeys.AUDIO_CUES_DISTANCE] = "EVERY_1_KM" } }
        WearConnectivity.instance = WearConnectivity(14, false).apply { nodeClient = WearableClient(context, null, 2) }
        val api = NetworkModule.providesRetrofit(AuthenticationInfoImpl(store), "bike").create(AccountApi::class.java)
        val locations = LocationRepositoryImpl(
            SharedLocationManager(context, Dispatchers.Default), BluetoothDataSourceImpl(context, Dispatchers.Default),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Default), TcpClientImpl(Dispatchers.Default), Dispatchers.Default,
        )
        val viewModel = SettingsViewModel(
            context, DisplayFormatter(context), AlerterImpl(),
            ShareHandler(DisplayFormatter(context), store, context, Dispatchers.IO, ShareSettings()), store,
            AccountRepository(RetrofitAccountDataSource(api, context), store, TripStateHolder()), locations, AppData(),
        )
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        fun rows() = viewModel.uiState.value.settingsUiState.settingsSections.flatMap { it.rows }.associateBy { it.item }
        waitUntil(10_000) { rows().isNotEmpty() }
        assertEquals(true, rows().getValue(SettingsItem.AUTOPAUSE).checked)
        assertEquals("1.1.6 (454)", rows().getValue(SettingsItem.VERSION).value)
        assertEquals("Every 1 km", rows().getValue(SettingsItem.AUDIO_CUES_DISTANCE).value)

        viewModel.setDistanceUnit(Unit.IMPERIAL)
        waitUntil(10_000) { rows()[SettingsItem.AUDIO_CUES_DISTANCE]?.value == "Every 3000 ft" }
        assertEquals("IMPERIAL", runBlocking { store.dataStore.data.first()[TripPreferenceKeys.DISTANCE_UNIT] })
        job.cancel()
    }
}
