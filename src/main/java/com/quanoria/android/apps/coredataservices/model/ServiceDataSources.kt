/*
 * Enums naming where speed, heading and wind readings came from.
 */
package com.quanoria.android.apps.coredataservices.model

enum class ServiceSpeedDataSource { LOCATION, NMEA0813 }

enum class ServiceHeadingDataSource { LOCATION, NMEA0813 }

enum class ServiceWindDataSource { NETWORK, NMEA0813 }
