package au.com.alnelin.common.location

import android.content.Context
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.content.model.LocationPromptModel
import au.com.alnelin.common.repository.IDatabaseRepository
import com.alnelin.api.models.Location
import com.google.gson.Gson

object LocationSwitchPromptManager {

    val supportedCountryCodes = arrayListOf<String>(
        CountryName.AU.code,
        CountryName.GB.code,
        CountryName.US.code)

    /**
     * The application's preferences, where AbstractActivity.onResume reads the prompt ("session_two").
     */
    val preferenceService: PreferenceService get() = AlneLinApplication.getInstance().preferenceService

    /**
     * code holds the uppercase two-letter form, for example "GB" for GB.
     */
    enum class CountryName(val country: String, val code: String) {
        AU("Australia", "AU"),
        GB("United Kingdom", "GB"),
        US("America", "US");

        companion object
    }

    /**
     * Called with a new device fix: looks up the countries of the current location and of the fix,
     * then records a prompt when the device is far from the location or in another country.
     */
    fun checkLocationSwitch(context: Context, deviceLocation: android.location.Location, location: Location, databaseRepository: IDatabaseRepository) {
        LocationProvider.getCountryCodeAsync(context, location.latitude, location.longitude) { countryForLocation ->
            if (!countryForLocation.isNullOrEmpty()) {
                LocationProvider.getCountryCodeAsync(context, deviceLocation.latitude, deviceLocation.longitude) { countryCode ->
                    recordPrompt(context, deviceLocation, location, countryForLocation, countryCode, databaseRepository)
                }
            }
        }
    }

    private fun recordPrompt(context: Context, deviceLocation: android.location.Location, location: Location, countryForLocation: String?, countryCode: String?, databaseRepository: IDatabaseRepository) {
        if (countryCode.isNullOrEmpty()) return
        val locationPoint = android.location.Location("")
        locationPoint.latitude = location.latitude
        locationPoint.longitude = location.longitude
        // distanceTo works in metres, so the thresholds below are 10 km and 50 km. Between them,
        // neither distance branch acts.
        val distance = deviceLocation.distanceTo(locationPoint)
        val storedSessionOne = preferenceService.getStringOrDefault("session_one", "") ?: ""
        // "session_one" is written only within 10 km, and only when nothing is stored yet or the
        // stored name is no longer among the saved locations.
        if (distance <= 10000.0f) {
            if (storedSessionOne.isEmpty() || databaseRepository.getStoredFavouriteLocations().none { it.name == storedSessionOne }) {
                preferenceService.putString("session_one", location.name)
            }
        }
        // The switch prompt is built only when more than 50 km from the location whose name is
        // stored. It is saved as JSON under "session_two".
        if (distance > 50000.0f && storedSessionOne.isNotEmpty() && storedSessionOne == location.name) {
            val message = context.getString(R.string.text_location_switch_prompt_message)
            val model = LocationPromptModel(title = context.getString(R.string.text_location_switch_prompt_title), message = "$message ${location.name ?: ""}")
            preferenceService.putString("session_two", Gson().toJson(model))
        }
        val storedCountry = preferenceService.getStringOrDefault("country_session_one", "") ?: ""
        // The first code seen is only recorded. A prompt needs a stored code that differs from the
        // new one; the new code is stored even when no prompt follows, so a change prompts once.
        if (storedCountry.isNotEmpty()) {
            if (countryCode != storedCountry) {
                preferenceService.putString("country_session_one", countryCode)
                if (supportedCountryCodes.contains(countryCode) && supportedCountryCodes.contains(countryForLocation ?: "") && countryCode != countryForLocation) {
                    // Both codes must be CountryName names, since valueOf throws for any other.
                    val previousCountry = CountryName.valueOf(countryForLocation ?: "").country
                    val newCountry = CountryName.valueOf(countryCode).country
                    val model = LocationPromptModel(
                        true,
                        context.getString(R.string.text_country_switch_prompt_title),
                        context.getString(R.string.text_country_switch_prompt_message) + " " + previousCountry + " to " + newCountry + " ?"
                    )
                    preferenceService.putString("session_two", Gson().toJson(model))
                }
            }
        } else {
            preferenceService.putString("country_session_one", countryCode)
        }
    }
}
