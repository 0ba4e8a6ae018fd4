package services

/** The services' latest readings (speed, heading, weather, wind) for a location. */
typealias ServicesData = com.quanoria.android.apps.coredataservices.ServicesData
