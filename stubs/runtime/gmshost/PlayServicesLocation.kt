/*
 * Gives the real fused client when Play services reports SUCCESS, and otherwise a client over
 * LocationManager's GPS provider alone. Unlike the fused client, that one reads only the request's
 * interval, not its priority or other settings, and any member it does not override throws
 * UnsupportedOperationException.
 */
package gmshost

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Play services location service, which this host (Robolectric) lacks:
 * where Play services is installed the real fused client is used; elsewhere a client that takes
 * the fixes of Android's GPS provider. Only the members the app calls work.
 */
object PlayServicesLocation {
    fun fusedLocationClient(context: Context): FusedLocationProviderClient =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationServices.getFusedLocationProviderClient(context)
        } else {
            LocationManagerClient(context)
        }
}

private fun unsupported(): FusedLocationProviderClient = Proxy.newProxyInstance(
    FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as FusedLocationProviderClient

private class LocationManagerClient(context: Context) : FusedLocationProviderClient by unsupported() {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        try {
            removeLocationUpdates(callback)
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
            listeners[callback] = listener
            Tasks.forResult(null)
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(manager::removeUpdates)
        return Tasks.forResult(null)
    }

    override fun getLastLocation(): Task<Location> =
        try {
            Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
}
