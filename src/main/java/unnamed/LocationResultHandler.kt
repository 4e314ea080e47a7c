/*
 * Handles two kinds of location result for LocationProvider, chosen by type. Type 0 takes a
 * country code and saves it. For a supported country it marks the location ready, maps AU, GB/UK
 * and US to a country index, applies first-time defaults and fetches the location. When Braze
 * logging is on, it logs the location unless it is within 5 km of the last one logged. Any other
 * type takes a Location. It saves the location as JSON, starts services and periodic work, posts a
 * DeviceLocationUpdateEvent, and adopts the location as current when allowed. Both paths return
 * Unit.
 */
package unnamed

import au.com.alnelin.common.RxBusEvent
import au.com.alnelin.common.location.DeviceLocationUpdateEvent
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.services.DataFacade
import com.au.alnelin.braze.BrazeAnalytics
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationResultHandler(
    private val provider: LocationProvider,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (type) {
            0 -> {
        val countryCode = p0 as String?
        val prefs = provider.preferenceService
        // A null code is saved as an empty string, and this happens before the supported check.
        prefs.putString("device_country_code", countryCode ?: "")

                Timber.tag("LocationProvider").d("Country code is $countryCode")

                countryCode?.let { nnCode ->
                    if (provider.defaults.supportedCountry.contains(nnCode.lowercase(Locale.getDefault()))) {
                        provider.isLocationReady = true
                        provider.countryCode = nnCode
                        // retryCount starts from the saved selectedCountry value and is replaced
                        // only for the three mapped codes.
                        provider.retryCount = prefs.getInt(0, "selectedCountry")
                        // For example, "gb" and "UK" both give 1, while any other supported code
                        // gives null.
                        val selectedIndex = when {
                            countryCode.equals("AU", ignoreCase = true) -> 0
                            countryCode.equals("GB", ignoreCase = true)
                                || countryCode.equals("UK", ignoreCase = true) -> 1
                            countryCode.equals("US", ignoreCase = true) -> 2
                            else -> null
                        }
                        // Other supported codes keep the saved selection and skip the first-time defaults
                        if (selectedIndex != null) {
                            provider.retryCount = selectedIndex
                            // Defaults are applied only while the flag, which defaults to true, is
                            // still set and isSupportedCountry() passes. Clearing the flag and
                            // saving the index makes this a one-time step.
                            if (prefs.getBoolean("firstTimeCountrySelected", true)
                                && provider.isSupportedCountry()
                            ) {
                                Timber.tag("LocationProvider").d("First time location received...set default location")
                                DataFacade.instance.selectDefaults(provider.retryCount)
                                prefs.putBoolean("firstTimeCountrySelected", false)
                                prefs.putInt(provider.retryCount, "selectedCountry")
                            }
                        }

                        provider.fetchLocation()

                        val currentLocation = listOf(provider.location!!.latitude, provider.location!!.longitude)
                        // Coordinates are joined as "lat | lng", the same format that is split
                        // back into numbers on a later run.
                        val currentLocationString = currentLocation.joinToString(" | ") { "$it" }
                        val brazeLoggingEnabled = BrazeAnalytics.loggingEnabled

                        if (brazeLoggingEnabled) run logging@{
                            val previousLocationString = BrazeAnalytics.getAttributeValue("Recently Logged Location:")
                            val previousLocation = previousLocationString?.split(" | ")?.map { it.toDouble() }

                            // Only a saved value of exactly two numbers is compared. Anything else
                            // leads to logging without a distance check.
                            if (previousLocation != null && previousLocation.size == 2) {
                                val distanceArray = FloatArray(1)
                                android.location.Location.distanceBetween(
                                    previousLocation[0], previousLocation[1],
                                    currentLocation[0], currentLocation[1],
                                    distanceArray
                                )
                                val distance = distanceArray[0]

                                // A move under 5000 m exits the logging block early, leaving the
                                // local log and the Braze attributes untouched. A 4.2 km move is
                                // skipped, while a 6 km move is logged.
                                if (distance < 5000f) { // 5 km in meters
                                    return@logging
                                }
                            }

                            if (BrazeAnalytics.loggingEnabled) {
                                val locationSharedPrefs = BrazeAnalytics.sharedPreferences

                                // The log is one JSON object string holding a location_logs array.
                                // A missing or null value falls back to an empty object.
                                val existingLogs = locationSharedPrefs.getString("location_logs", "{}") ?: "{}"
                                val logsJson = JSONObject(existingLogs)
                                val timestamp = Date().time
                                // Formats with the default locale and time zone.
                                val ISO8601Formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val timestampString = ISO8601Formatter.format(Date(timestamp))
                                val newEntry = JSONObject().apply {
                                    put("coordinates", currentLocation.joinToString(" | ") { "$it" })
                                    put("timestamp", timestampString)
                                }
                                val locationLogs = logsJson.optJSONArray("location_logs") ?: org.json.JSONArray()

                                // Drops the oldest entry once five exist, so at most five remain.
                                // With five entries, index 0 is removed and the new entry becomes
                                // the fifth.
                                if (locationLogs.length() >= 5) {
                                    locationLogs.remove(0)
                                }

                                locationLogs.put(newEntry)
                                logsJson.put("location_logs", locationLogs)
                                locationSharedPrefs.edit().putString("location_logs", logsJson.toString()).apply()
                            }

                            BrazeAnalytics.logAttribute("Recently Logged Location:", currentLocationString)

                            val roundedLocation = currentLocation.map { String.format(Locale.US, "%.4f", it).toDouble() }
                            BrazeAnalytics.brazeUser?.setCustomUserAttribute("location", org.json.JSONArray(roundedLocation))
                        }
                    } else {
                        Timber.tag("LocationProvider").d("Country code $countryCode is not supported")
                        provider.isLocationReady = false
                        prefs.putString("device_location", "")
                    }
                    // Saved for any non-null code, supported or not.
                    prefs.putString("device_located_country_code", nnCode)
                }
                return Unit
            }
            else -> {
        val location = p0 as com.alnelin.api.models.Location
        Timber.tag("LocationProvider").d("Received location with name = ${location.name} + | ${location.state} + | ${location.region}")
        Timber.tag("LocationProvider").d("saveDeviceLocation")
        provider.lastLocation = location
        DataFacade.instance.timeZone = location.timeZone

        val prefs = provider.preferenceService
        // Stores the location as Gson JSON under device_location.
        prefs.putString("device_location", provider.gson.toJson(location))

        // Start the background services
        val serviceManager = provider.serviceManager
        // Reading the permissions also stores their state.
        val permissionGranted = provider.appPermissionTracker.areAllPermissionsGranted()
        serviceManager.startServices(permissionGranted)
        provider.workerManager.schedulePeriodicLocationWork()

        // Send the update event
        val updateEvent = DeviceLocationUpdateEvent()
        // Posted before the current-location check, so subscribers get the event even when the
        // current location stays the same.
        RxBusEvent.bus.onNext(updateEvent)

        val currLocation = provider.currentLocation
        // The first location is always adopted. A later one replaces it only when its id differs
        // and follow_me, which defaults to off, is on.
        if (currLocation == null) {
            provider.setCurrentLocation(location)
            provider.sendLocationChangeBroadcast()
        } else if (location.id != currLocation.id && prefs.getBoolean("follow_me", false)) {
            if (prefs.getBoolean("follow_me", false)) {
                provider.setCurrentLocation(location)
                provider.sendLocationChangeBroadcast()
            }
        }
                return Unit
            }
        }
    }
}
