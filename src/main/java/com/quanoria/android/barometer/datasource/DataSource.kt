package com.quanoria.android.barometer.datasource

/** The location sources the data-source picker offers. */
enum class DataSource { GPS, BLUETOOTH, NMEA }
