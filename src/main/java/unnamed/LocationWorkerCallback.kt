/*
 * Handles two kinds of location results for a LocationWorker, chosen by actionId. Id 0 logs an
 * Android Location and passes it to handleLocationChanged, and any other id saves an API Location
 * model as JSON under the device_location preference key.
 */
package unnamed

import android.location.Location
import au.com.alnelin.common.background.LocationWorker
import timber.log.Timber

class LocationWorkerCallback(
    private val worker: LocationWorker,
    private val actionId: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                with(worker) {
                    val location = p1 as Location
                    // Timber.tag applies only to the next log call on this thread, which is the
                    // one below.
                    Timber.tag("LocationWorker")
                    Timber.d("requestLocation() || onSuccessListener() = $location")
                    handleLocationChanged(location)
                }
            }
            else -> {
                val location = p1 as com.alnelin.api.models.Location
                with(worker) {
                    preferenceService.putString("device_location", gson.toJson(location))
                }
            }
        }
    }
}
