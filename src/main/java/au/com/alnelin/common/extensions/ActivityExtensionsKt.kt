package au.com.alnelin.common.extensions

import android.content.Context
import android.content.Intent
import au.com.alnelin.common.services.LocationService

/**
 * Starts the location service, which subscribes to device location updates.
 */
fun Context.enableLocationUpdates() {
    startService(Intent(this, LocationService::class.java))
}
