package com.quanoria.android.barometer.databluetooth

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/** Finds Bluetooth LE sensors near [context]'s device; its members come with the screens that scan. */
class BluetoothScanner(val context: Context, val dispatcher: CoroutineDispatcher)
