package permissions

import android.content.Context

/** The location permission state of [context]; its members come with the screens that read them. */
class LocationPermissions(val context: Context)
