/*
 * Runs one of ten LayersActivity actions chosen by actionId, each usable as a Runnable. Ids 2 to 4
 * handle page loading: 2 and 3 are fallbacks for a pageLoad that never arrived, and 4 is the
 * normal ready path that cancels the pending fallback. Ids 6 and 7 read cached map locations and
 * stored favourite locations and hand them to LayerLocationsUpdater on the UI thread as pins. The
 * remaining ids close the screen, open subscription plans, show a save-error toast or reload the
 * page.
 */
package unnamed

import android.view.View
import android.widget.Toast
import au.com.alnelin.R
import au.com.alnelin.features.layers.FavouriteLocationPin
import au.com.alnelin.features.layers.LayersActivity
import au.com.alnelin.features.layers.LayersBridgePageLoadMissedException
import au.com.alnelin.features.layers.LayersTelemetry
import au.com.alnelin.features.layers.MapLocationPin
import timber.log.Timber

class LayersActionRunnable(
    private val activity: LayersActivity,
    private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                // Ids 0 and 1 differ only in the reason string passed to finishAndRelease.
                activity.finishAndRelease("layers-back-link")
            }
            1 -> {
                activity.finishAndRelease("layers-close")
            }
            2 -> {
                // Safety timeout: hide the spinner if pageLoad never arrived.
                if (activity.loadingProgress?.visibility == View.VISIBLE) {
                    Timber.tag("LayersActivity").w("Loader safety timeout fired; pageLoad never arrived — hiding spinner")
                    activity.loadingProgress?.visibility = View.GONE
                }
            }
            3 -> {
                // Fallback when pageLoad never arrived: report it and send the bridge events anyway.
                if (!activity.pageLoaded) {
                    Timber.tag("LayersActivity").w("Bridge-events fallback fired — pageLoad didn't arrive; sending app→layers events anyway")
                    val url = activity.currentUrl
                    // The surface key is set before recording so the report carries it, and the
                    // URL goes into the message with its query stripped.
                    val crashlytics = LayersTelemetry.crashlytics()
                    crashlytics.setCustomKey("layers_surface", "activity")
                    crashlytics.recordException(
                        LayersBridgePageLoadMissedException(
                            "Layers pageLoad missed; fallback fired [url=${with(LayersTelemetry) { url.stripUrlQuery() }}]"
                        )
                    )
                    activity.hideLoadingIndicator()
                    // Setting pageLoaded makes a later run of this branch skip its body, so the
                    // events are pushed from here only once.
                    activity.pageLoaded = true
                    activity.pushOriginToBridge()
                }
            }
            4 -> {
                // Bridge is ready: cancel the fallback timer and send the bridge events.
                activity.hideLoadingIndicator()
                // Removing fallbackRunnable cancels the pending fallback, and setting pageLoaded
                // below makes branch 3 do nothing if it still runs.
                activity.handler.removeCallbacks(activity.fallbackRunnable)
                activity.pageLoaded = true
                activity.pushOriginToBridge()
            }
            5 -> {
                activity.screenNavigator.openSubscriptionPlans(activity)
            }
            6 -> {
                // Map locations are pushed to the layers page as pins on the UI thread.
                val mapLocations = activity.databaseRepository.getCachedMapLocations()
                val pins = mapLocations.map { MapLocationPin(it.lat, it.lng, it.displayName) }
                // The pins are copied into an ArrayList and applied through LayerLocationsUpdater
                // with id 1 on the UI thread; favourites below use id 0.
                activity.runOnUiThread(LayerLocationsUpdater(activity, ArrayList(pins), 1))
            }
            7 -> {
                // Favourite locations are pushed only when there are any.
                val locations = activity.databaseRepository.getStoredFavouriteLocations()
                // A missing name becomes an empty string, so every stored favourite yields a pin.
                val pins = locations.map { l ->
                    FavouriteLocationPin(l.latitude, l.longitude, l.name ?: "")
                }
                if (pins.isNotEmpty()) {
                    activity.runOnUiThread(LayerLocationsUpdater(activity, ArrayList(pins), 0))
                }
            }
            8 -> {
                Toast.makeText(activity, R.string.layers_map_location_save_error, Toast.LENGTH_SHORT).show()
            }
            else -> {
                activity.reloadPage()
            }
        }
    }
}
