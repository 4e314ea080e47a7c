/*
 * Decides whether this device or a given location is kept out of rain alerts, using an exclusion
 * list parsed from the local repository's raw JSON value and picked by the app's default country.
 * It also keeps a comma-separated list of excluded location ids in preferences; adding to it and
 * clearing it both hold this object's lock. Every check parses the raw JSON again, so results
 * follow whatever value is currently stored.
 */
package au.com.alnelin.common.utils

import au.com.alnelin.common.extensions.booleanOrFalse
import au.com.alnelin.common.fbconfig.RainAlertCountryParams
import au.com.alnelin.common.fbconfig.RainAlertExcludedList
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.request_screen.AppPermissionTracker
import com.google.gson.Gson
import dagger.Lazy
import io.reactivex.Completable
import javax.inject.Inject

class RainAlertExclusionListManager @Inject constructor(
    val localRepository: ILocalRepository,
    val permissionTrackerLazy: Lazy<AppPermissionTracker>,
    val gson: Gson
) {

    /**
     * A whole-country exclusion is checked first. Otherwise the device counts as excluded only
     * when every permission is granted and its country code is non-empty and differs from the app
     * default. Example: device code "GB" becomes "UK", so with a default of "UK" it is not
     * excluded.
     */
    fun isExcludedFromAlerts(): Boolean {
        var countryCode = localRepository.countryCode
        if (countryCode == "GB") {
            countryCode = "UK"
        }
        if (getCountryParams() != null && getCountryParams()?.exclude_entire_country == true) {
            return true
        }
        if (permissionTrackerLazy.get().areAllPermissionsGranted() &&
            countryCode.isNotEmpty() && countryCode != DataFacade.instance.defaults.countryCode
        ) {
            return true
        }
        return false
    }

    /** Whether the exclusion list is in force for this device (it is then excluded from rain alerts). */
    fun isActive(): Boolean = isExcludedFromAlerts()

    /**
     * With no entry for the country, every location counts as excluded. Otherwise a location
     * matches on its lowercased state or region name, or on its id as a decimal string, each
     * checked with contains.
     */
    fun isLocationExcluded(location: Location): Boolean {
        val countryParams = getCountryParams()
        if (countryParams == null) {
            return true
        }
        if (countryParams.exclude_entire_country) {
            return true
        }
        if (countryParams.state?.contains(location.state.lowercase()).booleanOrFalse()) {
            return true
        }
        if (countryParams.region?.contains(location.region.lowercase()).booleanOrFalse()) {
            return true
        }
        if (countryParams.locationId?.contains(location.id.toString()).booleanOrFalse()) {
            return true
        }
        return false
    }

    /**
     * Adds a location whose rain alert no radar station covers to the locations kept out of rain alerts on this device.
     */
    @Synchronized
    fun addToExclusionList(locationId: Int) {
        // Appends and then removes duplicates, keeping the first occurrence: with "5,7" stored,
        // adding 5 still stores "5,7".
        val ids = getExcludedLocationIds() + locationId.toString()
        localRepository.preferenceService.putString(EXCLUDED_LOCATION_IDS_KEY, ids.distinct().joinToString(","))
    }

    /** Clears the locations kept out of rain alerts on this device, in one write, when a radar station covers the alert. */
    fun clearExclusionListAtomically(): Completable = Completable.fromAction {
        // This runs only when the Completable is subscribed. It takes the same lock as
        // addToExclusionList, so a clear cannot fall between an add's read and its write.
        synchronized(this) {
            localRepository.preferenceService.putString(EXCLUDED_LOCATION_IDS_KEY, "")
        }
    }

    /**
     * A null or empty stored value gives an empty list: split yields one empty string, and the
     * filter drops it.
     */
    fun getExcludedLocationIds(): List<String> =
        localRepository.preferenceService.getStringOrDefault(EXCLUDED_LOCATION_IDS_KEY, "").orEmpty().split(",").filter { it.isNotEmpty() }

    /**
     * Only "AU" and "US" select their own entries; every other default country code reads the uk
     * entry.
     */
    fun getCountryParams(): RainAlertCountryParams? {
        return if (DataFacade.instance.defaults.countryCode == "AU") {
            this.getExcludedList()?.au
        } else if (DataFacade.instance.defaults.countryCode == "US") {
            this.getExcludedList()?.us
        } else {
            this.getExcludedList()?.uk
        }
    }

    /**
     * Returns null when the raw value is empty. Malformed JSON makes Gson throw instead.
     */
    fun getExcludedList(): RainAlertExcludedList? {
        if (localRepository.getRawValue().isNotEmpty()){
            return gson.fromJson(localRepository.getRawValue(), RainAlertExcludedList::class.java)
        }
        return null
    }

    companion object {
        private const val EXCLUDED_LOCATION_IDS_KEY = "rain_alert_excluded_location_ids"
    }
}
