package barometerdata

/** The boat log's name for the barometer sensor's readings. */
typealias BarometerRepository = com.quanoria.android.apps.corebarometersensor.BarometerDataSource
