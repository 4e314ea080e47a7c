/*
 * Responds to a broadcast on the splash screen in one of two ways, chosen by state. State 0
 * records that a location is chosen, syncs the push token and closes the activity. Any other state
 * uses preferences, the country selection and the location provider to decide whether to reveal
 * the splash content, pass it the location or ask the user to pick a country.
 */
package unnamed

import android.content.Context
import android.content.Intent

import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.splash.SplashFragment

import timber.log.Timber

class SplashLocationHandler(private val activity: SplashActivity, val state: Int) : (Context, Intent) -> Unit {
    override fun invoke(context: Context, intent: Intent) {
        when (state) {
          0 -> {
            // Setting is_location_selected makes any later call of the other branch return at
            // once.
            activity.preferenceService.putBoolean("FirstTimeThrough", false)
            activity.preferenceService.putBoolean("is_location_selected", true)
            val pushNotificationManager = activity.pushNotificationManager
            pushNotificationManager.syncPushToken()
            activity.finish()
          }
          else -> {
            Timber.Forest.n("SplashActivity")
            Timber.Forest.g("onLocationReceived")
            val hasSelectedLocation = activity.preferenceService.getBoolean("is_location_selected", false)
            val isCountryDialogShowing = activity.countryDialogShown
            // Nothing to do once a location is chosen or while the country dialog is showing.
            if (hasSelectedLocation || isCountryDialogShowing) return
            val fragment = activity.supportFragmentManager.findFragmentByTag("splash_fragment") as SplashFragment?
            val changeCountryRegion = activity.changeCountry
            if (changeCountryRegion != null) {
              // Maps the country name to an index for comparison with the provider's countryIndex;
              // any name other than the two listed gives 2.
              val countryId = if (changeCountryRegion.equals("Australia", ignoreCase = true)) {
                0
              } else if (changeCountryRegion.equals("United Kingdom", ignoreCase = true)) {
                1
              } else {
                2
              }
              val isCachedLocationSet = activity.locationProvider.cachedLocation != null
              val isCountrySame = isCachedLocationSet && activity.locationProvider.countryIndex == countryId
              // A cached location in the same country only reveals the content, without calling
              // onLocationReceived, and skips the permission check.
              if (isCachedLocationSet && isCountrySame) {
                if (fragment != null) {
                  activity.dismissNoLocationDialog()
                  fragment.cancelPendingHide()
                  fragment.showContent()
                }
                return
              }
            }
            val hasLocationPermission = activity.locationProvider.hasLocationPermission()
            if (hasLocationPermission) {
              val isLocationCached = activity.locationProvider.cachedLocation != null
              // With permission but no cached location or no fragment, nothing happens.
              if (isLocationCached && fragment != null) {
                activity.dismissNoLocationDialog()
                fragment.cancelPendingHide()
                val isFirstTime = activity.preferenceService.getBoolean("FirstTimeThrough", true)
                fragment.onLocationReceived(isFirstTime)
              }
            } else {
              // Without permission, the pending hide is cancelled and the country picker is shown
              // instead.
              activity.dismissNoLocationDialog()
              fragment?.cancelPendingHide()
              activity.showSelectCountryDialog()
            }
          }
        }
    }
}
