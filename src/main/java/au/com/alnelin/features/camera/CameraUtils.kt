/*
 * Computes the straight-line distance between two coordinates with android.location.Location and
 * returns it as a whole number in kilometres or miles, followed by the unit's enum name and "
 * away".
 */
package au.com.alnelin.features.camera

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

fun formatDistance(currentLatLng: LatLng, destinationLatLng: LatLng, units: Units): String {
    val current = Location("current_location").apply {
        latitude = currentLatLng.latitude
        longitude = currentLatLng.longitude
    }
    val destination = Location("location").apply {
        latitude = destinationLatLng.latitude
        longitude = destinationLatLng.longitude
    }
    val distanceMeter = current.distanceTo(destination)
    // Metres are scaled by 0.001 for km, otherwise by 0.000621371, and %.0f rounds in the default
    // locale; for example, 1500 m with km gives "2km away".
    return String.format(
        "%.0f",
        distanceMeter * if (units.distance == Units.Distance.km) 0.001 else 0.000621371
    ) + units.distance.name + " away"
}
