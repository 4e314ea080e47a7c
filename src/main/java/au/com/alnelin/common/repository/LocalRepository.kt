/*
 * Keeps the app's local state in two stores: PreferenceService, for values that must survive a
 * restart, and one in-process expiring map, for API responses that are only good for a limited
 * time. Per-country feature flags, holidays, ad parameters and camera configs are read from
 * preferences as JSON once and kept in nullable fields. Each cache lookup rebuilds a string key
 * from a Key prefix plus its arguments, so a finder hits only when its key is built exactly like
 * its saver's. A few data sets, such as cameras, maps, weather stations and weather results, are
 * written to both stores and read back through separate methods with their own freshness rules.
 */
package au.com.alnelin.common.repository

import android.os.Build

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.exception.UnsupportedCountryException
import au.com.alnelin.common.model.CameraConfig
import au.com.alnelin.common.model.CameraOptionVisibility
import au.com.alnelin.common.model.Cameras
import au.com.alnelin.common.model.CountrySpecificFeatures
import au.com.alnelin.common.model.FuseSDKAdsParams
import au.com.alnelin.common.model.Holidays
import au.com.alnelin.common.model.LayersEnabled
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.model.RainAlertUidRepairModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.ClosestLocations
import com.alnelin.api.models.Info
import com.alnelin.api.models.Legal
import com.alnelin.api.models.Location as WillyLocation
import com.alnelin.api.models.maps.Map
import com.alnelin.api.models.radarstation.RadarStation
import com.alnelin.api.models.riverlevel.RiverStation
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.warnings.WarningSummary
import com.alnelin.api.models.warnings.WarningType
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.WeatherStations
import com.alnelin.api.models.weather.WeatherSummary
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

import net.jodah.expiringmap.ExpirationPolicy
import net.jodah.expiringmap.ExpiringMap

/**
 * JSON stored in preferences goes through the injected gson. The one exception is camera configs,
 * which parseCameraConfigMap reads with a Gson instance of its own.
 */
class LocalRepository(
    override val preferenceService: PreferenceService, internal val gson: Gson
) : ILocalRepository {
    /**
     * Holds the parsed holidays. It stays null until a stored string parses to a non-null value,
     * so until then every read goes back to preferences.
     */
    private var cachedHolidays: Holidays? = null
    /**
     * Once this is set, getFuseSdkAdsParams returns it without reading preferences again for the
     * life of this instance.
     */
    private var fuseSdkAdsParams: FuseSDKAdsParams? = null
    /**
     * These three fields hold parsed per-country JSON for getAllEntries, isFirstRun and isEnabled.
     * Null means the JSON has not been parsed yet, the stored string was empty, or the last parse
     * failed. In each of those cases the next call tries preferences again.
     */
    private var countrySpecificFeatures: CountrySpecificFeatures? = null
    private var cameraOptionVisibility: CameraOptionVisibility? = null
    private var layersEnabled: LayersEnabled? = null
    /**
     * Holds camera configs keyed by cameraId. weatherMap fills it lazily and deleteByKey fills it
     * eagerly.
     */
    private var cameraConfigs: HashMap<Int, CameraConfig>? = null
    /**
     * An entry put without its own duration expires 60 seconds after it is written.
     * variableExpiration lets each put(key, value, duration, unit) set its own lifetime. The
     * CREATED policy counts from the write, so reading an entry never extends it.
     */
    private val cache =
        ExpiringMap.builder().expiration(60, TimeUnit.SECONDS).variableExpiration()
            .expirationPolicy(ExpirationPolicy.CREATED).build<String, Any>()

    /**
     * Returns the same map object, so writes made through weatherCache and calls to clearCache
     * affect each other.
     */
    override val weatherCache: MutableMap<String, Any> get() = cache

    /**
     * Reads the key that saveRiverStation writes, so cameraId must be the same location id used
     * there. The cast runs when this method is called, not at subscription. A value of another
     * type under that key throws ClassCastException to the caller.
     */
    override fun findById(cameraId: Int): Maybe<*> {
        val key = "river_stations_for_location_$cameraId"
        return toMaybe(cache[key] as RiverStation?)
    }

    /**
     * Methods for Camera Preference
     */
    /** Whether the user has chosen a location (the splash and the push sync read the same flag). */
    override fun isLocationSelected(): Boolean = preferenceService.getBoolean("is_location_selected", false)

    override fun getFcmToken(): String? = preferenceService.getStringOrDefault("push_notification_token", null)

    /**
     * Returns the current country's entry from the camera option visibility JSON. The JSON is
     * parsed once and kept in cameraOptionVisibility. A missing, empty or unparseable string gives
     * false.
     */
    override fun isFirstRun(): Boolean {
        if (cameraOptionVisibility == null) {
            val visibilityJson = preferenceService.getStringOrDefault(
                "country_specific_camera_option_visibility", ""
            ) ?: ""
            if (visibilityJson.length > 0) {
                try {
                    cameraOptionVisibility = gson.fromJson(visibilityJson, CameraOptionVisibility::class.java)
                } catch (e: Exception) {

                }

            }
        }
        if (cameraOptionVisibility != null) {
            // The country code is lowercased first. "au" picks au, "us" or "usa" picks us, and any
            // other code, including an empty one, picks uk. For example, "USA" becomes "usa" and
            // returns the us value.
            when (DataFacade.instance.defaults.countryCode.lowercase()) {
                "au" -> return cameraOptionVisibility!!.au
                "us", "usa" -> return cameraOptionVisibility!!.us
                else ->                        // or uk
                    return cameraOptionVisibility!!.uk
            }
        }

        return false
    }

    override val notificationsFlag: Boolean?
        get() {
            // Gives true when rain_alert_toggle_check is set and null otherwise, never false.
            // clearAllEntries is the method that sets this flag.
            return if (preferenceService.getBoolean("rain_alert_toggle_check", false)) {
                true
            } else null
        }

    override val savedLocation: Location?
        get() {
            val json = preferenceService.getStringOrDefault("lastViewedLocation", null)
            // Any parse error is swallowed and returned as null. locationFallback and getLocation
            // do not do this; they let Gson's exception reach the caller.
            try {
                return if (json != null) gson.fromJson(json, Location::class.java) else null
            } catch (e: Exception) {
                return null
            }

        }

    override val locationFallback: Location?
        get() {
            // Yields the last viewed location only while is_location_selected is true. A selected
            // flag with no stored JSON still gives null.
            if (preferenceService.getBoolean("is_location_selected", false)) {
                val locationJson = preferenceService.getStringOrDefault("lastViewedLocation", null)
                if (locationJson != null) return gson.fromJson(locationJson, Location::class.java)
            }
            return null
        }

    private val holidayCache: Holidays?
        get() {
            if (cachedHolidays != null) return cachedHolidays
            val holidayJson = preferenceService.getStringOrDefault("fb_holidays", null)
            try {
                // Gson returns null for a null string, so a missing fb_holidays leaves the cached
                // value null and the next read tries again.
                cachedHolidays = gson.fromJson(holidayJson, Holidays::class.java)
                return cachedHolidays
            } catch (e: Exception) {
                return null
            }

        }


    override fun getLocation(): Maybe<*> {
        val json = preferenceService.getStringOrDefault("lastViewedLocation", null)
        if (json != null) {
            // The JSON is parsed when getLocation is called, not at subscription. A malformed
            // string therefore throws to the caller instead of arriving as an error in the Maybe.
            // A stored "null" parses to null, and the Maybe completes empty.
            return toMaybe(gson.fromJson(json, Location::class.java))
        }

        val strATSSerializerResponse = "No location found"
        return Maybe.error<Any>(Exception(strATSSerializerResponse))
    }


    override fun getAllEntries(): List<*> {
        // Uses the same parse-once pattern as isFirstRun, applied to
        // country_specific_ww_premium_features. A null list for the chosen country, or JSON that
        // is missing or bad, gives an empty list.
        if (countrySpecificFeatures == null) {
            val featuresJson = preferenceService.getStringOrDefault("country_specific_ww_premium_features", "") ?: ""
            if (featuresJson.length > 0) {
                try {
                    countrySpecificFeatures = gson.fromJson(featuresJson, CountrySpecificFeatures::class.java)
                } catch (e: Exception) {

                }

            }
        }
        if (countrySpecificFeatures != null) {
            when (DataFacade.instance.defaults.countryCode.lowercase()) {
                "au" -> return countrySpecificFeatures!!.au ?: emptyList<Any>()

                "us", "usa" -> return countrySpecificFeatures!!.us ?: emptyList<Any>()
                else -> // or uk
                    return countrySpecificFeatures!!.uk ?: emptyList<Any>()
            }
        } else return emptyList<Any>()

    }

    /**
     * hasPendingSync and setEnabledFlag read and write the same fb_media_upload_feature_enable
     * flag. Passing null to setEnabledFlag throws NullPointerException from the !!.
     */
    override fun hasPendingSync(): Boolean {
        return preferenceService.getBoolean("fb_media_upload_feature_enable", false)
    }

    override fun setEnabledFlag(isEnabled: Boolean?) {
        preferenceService.putBoolean("fb_media_upload_feature_enable", isEnabled!!)
    }


    // Whether the device takes the push updates of these paid items.
    fun setSubscribedFuelPrice(subscribed: Boolean) = preferenceService.putBoolean("subscribed_fuel_price", subscribed)

    fun setSubscribedRainGraph(subscribed: Boolean) = preferenceService.putBoolean("subscribed_rain_graph", subscribed)

    fun setSubscribedUVGraph(subscribed: Boolean) = preferenceService.putBoolean("subscribed_uv_graph", subscribed)

    fun setSubscribedRadar(subscribed: Boolean) = preferenceService.putBoolean("subscribed_radar", subscribed)

    /**
     * isBrazeEnabled reads the flag that setBooleanFlag writes. The same null rule applies:
     * passing null to setBooleanFlag throws.
     */
    override fun isBrazeEnabled(): Boolean {
        return preferenceService.getBoolean("fb_braze_analytics_enable", false)
    }

    override fun setBooleanFlag(isEnabled: Boolean?) {
        preferenceService.putBoolean("fb_braze_analytics_enable", isEnabled!!)
    }

    override fun isEnabled(): Boolean {
        /* Camera Layers are supported on Android P and above */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This check runs before any parsing, so on older Android versions the stored JSON is
            // never read and layersEnabled stays null.
            return false
        }

        if (layersEnabled == null) {
            val featuresJson = preferenceService.getStringOrDefault("fb_layers_enabled", "") ?: ""
            if (featuresJson.length > 0) {
                try {
                    layersEnabled = gson.fromJson(featuresJson, LayersEnabled::class.java)
                } catch (e: Exception) {

                }

            }
        }
        if (layersEnabled != null) {
            // Country selection works as in isFirstRun, but reads fb_layers_enabled.
            when (DataFacade.instance.defaults.countryCode.lowercase()) {
                "au" -> return layersEnabled!!.au
                "us", "usa" -> return layersEnabled!!.us
                else ->                        // or uk
                    return layersEnabled!!.uk
            }
        }

        return false
    }

    override val holidays: Holidays?
        get() = holidayCache

    override fun getStringByIndex(cameraId: Int, layerName: String): String? {
        // Reads the key layerName + cameraId. For example, layerName "radar_" with id 3 reads
        // "radar_3", the same key shape saveTextEntry writes. With nothing stored, "app_location"
        // comes back.
        return preferenceService.getStringOrDefault(layerName + cameraId, "app_location")
    }

    override fun getStringForId(cameraId: Int, layerName: String): String? {
        // Reads "widget_bg_" + layerName + cameraId, the key saveNamedPair writes from its tag and
        // id.
        return preferenceService.getString("widget_bg_" + layerName + cameraId)
    }

    override fun setCurrentKey(key: String) {
        preferenceService.putString("advanced_rain_alert_default_setting", key)
    }

    override fun setNamedValue(type: Int, slotKey: String) {
        // In every put and get call in this class, PreferenceService takes the value or default
        // first and the key second. getIntForKey reads this key back, defaulting to 1.
        preferenceService.putInt(type, "days_selected_on_graph_" + slotKey)
    }

    override fun setStringValue(value: String?) {
        preferenceService.putString("forecast_radar_availability", value)
    }

    override fun getIntForKey(slotKey: String): Int {
        return preferenceService.getInt(1, "days_selected_on_graph_" + slotKey)
    }

    override fun getSavedText(): String {
        return preferenceService.getStringOrDefault("advanced_rain_alert_default_setting", "")!!
    }


    override fun getFuseSdkAdsParams(): FuseSDKAdsParams? {
        if (fuseSdkAdsParams != null) {
            return fuseSdkAdsParams
        }
        val params = preferenceService.getStringOrDefault("fuse_sdk_ads_params", null)
        // A stored string that fails to parse returns null without being kept, so the next call
        // parses it again.
        if (params != null) {
            val parsedParams: FuseSDKAdsParams?
            try {
                parsedParams = gson.fromJson(params, FuseSDKAdsParams::class.java)
            } catch (e: Exception) {
                return null
            }
            fuseSdkAdsParams = parsedParams
            return parsedParams
        }
        return null
    }

    override fun getRawValue(): String {
        return preferenceService.getStringOrDefault("rain_alert_exclude_list", "")!!
    }

    override fun getCurrentLabel(): String {
        return preferenceService.getStringOrDefault("graph_data_log", "") ?: ""
    }

    override val lastUpdateTime: Long
        get() {
            // Returns 0 until setCameraShareLastResetTime has written a time.
            return preferenceService.getLong(0, "camera_share_last_reset_utc")
        }

    override fun setCameraShareLastResetTime(time: Long) {
        preferenceService.putLong(time, "camera_share_last_reset_utc")
    }

    override fun getCameraShareDailyCreditsUsed(): Int {
        // Returns 0 until setCameraShareDailyCreditsUsed has stored a count.
        return preferenceService.getInt(0, "camera_share_daily_credits_used")
    }

    override fun setCameraShareDailyCreditsUsed(count: Int) {
        preferenceService.putInt(count, "camera_share_daily_credits_used")
    }

    override fun setLabel(value: String?) {
        preferenceService.putString("latest_rain_alert_mute_state_and_response", value)
    }

    override fun deleteEntry(key: String?) {
        // Stores the given string as the raw holidays JSON under fb_holidays. holidays parses it
        // on its next read while nothing is held in memory.
        preferenceService.putString("fb_holidays", key)
    }

    override fun removeByName(filterName: String?) {
        preferenceService.putString("layers_account_feature_ids", filterName)
    }

    override fun setFlagB(value: Boolean?) {
        preferenceService.putBoolean("is_rain_alert_uuid_repair_required", value!!)
    }

    override fun removeEntry(id: String?) {
        // Stores the given string as the JSON that getFuseSdkAdsParams parses while nothing is
        // held in memory.
        preferenceService.putString("fuse_sdk_ads_params", id)
    }

    override fun clearStorage() {
        // Only sets rai_alert_activated_once to true; no other preference is removed.
        preferenceService.putBoolean("rai_alert_activated_once", true)
    }

    override fun clearAllEntries() {
        // Sets the flag that makes notificationsFlag return true.
        preferenceService.putBoolean("rain_alert_toggle_check", true)
    }

    override fun setRainAlertState(enabled: Boolean) {
        preferenceService.putBoolean("rain_alert_state", enabled)
    }


    override val countryCode: String
        get() = preferenceService.getStringOrDefault("device_located_country_code", "")!!

    override fun deleteStringEntry(value: String?) {
        // Overwrites graph_data_log, which getCurrentLabel reads back, turning null into "".
        preferenceService.putString("graph_data_log", value)
    }

    override fun storeKeyValue(key: String, value: String) {
        // Stores the key and value together as one RainAlertUidRepairModel JSON, replacing any
        // earlier pair.
        val rainAlertUidRepairModel = RainAlertUidRepairModel(key, value)
        val rainAlertUidRepairModelJson = gson.toJson(rainAlertUidRepairModel)
        preferenceService.putString("latest_rain_alert_uid", rainAlertUidRepairModelJson)
    }

    override fun clearByKey(key: String?) {
        preferenceService.putString("rain_alert_access_state_log", key)
    }

    override fun removeStringEntry(key: String?) {
        preferenceService.putString("rain_alert_access_time_log", key)
    }


    override val cameras: Maybe<*>
        get() {
            // Checks three tiers in order. First the in-memory copy, which lasts one hour after
            // saveCameras. Then the persisted JSON, if it was written less than six hours ago.
            // Otherwise the result is empty.
            val results = cache[Key.CAMERA_DATA_SYNC_MEMORY]
            if (results is Cameras) {
                return toMaybe(results as Cameras?)
            }
            /*check if the last update is older then 6 hours*/
            val syncTime = preferenceService.getLong(0, Key.CAMERA_DATA_SYNC_TIME)
            val diff = System.currentTimeMillis() - syncTime
            // Integer division rounds down to whole hours. A difference of 5h59m gives 5 and keeps
            // the data; 6h00m gives 6 and drops it. If no sync time was ever saved, it defaults to
            // 0, so the difference is huge: both keys are removed and the result is empty.
            if (diff / (3600 * 1000) >= 6) {
                preferenceService.remove(Key.CAMERA_DATA)
                preferenceService.remove(Key.CAMERA_DATA_SYNC_TIME)
                return Maybe.empty<Any>()
            } else {
                val cameraString = preferenceService.getStringOrDefault(Key.CAMERA_DATA, null)
                // A missing string parses to null, which ends in an empty Maybe. A hit from
                // preferences is not copied back into the memory cache.
                val camera = gson.fromJson(cameraString, Cameras::class.java)
                return if (camera != null) {
                    toMaybe(camera)
                } else Maybe.empty<Any>()
            }
        }

    override fun saveCameras(cameras: Cameras) {
        val cameraJson = gson.toJson(cameras)
        preferenceService.putString(Key.CAMERA_DATA, cameraJson)
        // This timestamp is what the six-hour check in cameras measures from.
        preferenceService.putLong(System.currentTimeMillis(), Key.CAMERA_DATA_SYNC_TIME)
        cache.put(Key.CAMERA_DATA_SYNC_MEMORY, cameras, 1, TimeUnit.HOURS)
    }

    override fun replaceWeatherResult(weatherResult: WeatherResult) {
        val weatherResultJson = gson.toJson(weatherResult)
        // This swell copy is what findAllWeather reads first.
        preferenceService.putString("weather_info_last_weather_result_for_swell", weatherResultJson)
    }

    override fun updateWeatherResult(weatherResult: WeatherResult) {
        // Changes the caller's own object, so it carries the new time too. The result is stored
        // under the main key read by weatherResult and findAllByState.
        weatherResult.lastUpdateTime = System.currentTimeMillis()
        val weatherResultJson = gson.toJson(weatherResult)
        preferenceService.putString("weather_info_last_weather_result", weatherResultJson)
    }

    override fun saveWeatherResult(weatherResult: WeatherResult) {
        val weatherResultJson = gson.toJson(weatherResult)
        // This tides copy is what findTidesWeather reads first.
        preferenceService.putString("weather_info_last_weather_result_for_tides", weatherResultJson)
    }

    override val weatherResult: WeatherResult?
        get() {
            val weatherJson = preferenceService.getStringOrDefault("weather_info_last_weather_result", null)
            if (weatherJson != null) {
                val result = gson.fromJson(weatherJson, WeatherResult::class.java)
                // Every result read back from preferences is marked as offline data, unlike
                // results fresh from the network.
                result.isOfflineData = true
                return result
            }
            return null
        }

    override fun deleteByKey(cameraConfigJson: String?) {
        // Persists the config JSON and reparses it into cameraConfigs right away. A null argument
        // stores null but leaves the in-memory map as it was.
        preferenceService.putString("camera_config_v1", cameraConfigJson)
        if (cameraConfigJson != null) {
            cameraConfigs = parseCameraConfigMap(cameraConfigJson)
        }
    }

    override val weatherMap: HashMap<Int, CameraConfig>?
        get() {
            if (cameraConfigs == null) {
                val cameras = preferenceService.getStringOrDefault("camera_config_v1", null)
                // A missing or empty string returns null without being kept, so each call reads
                // preferences again. A string that fails to parse yields an empty map, and that
                // empty map is kept.
                if (cameras == null || cameras.length == 0) return null
                cameraConfigs = parseCameraConfigMap(cameras)
            }
            return cameraConfigs
        }

    override val deviceLocation: Maybe<*>
        get() {
            val result = preferenceService.getStringOrDefault("device_location", "")
            // An empty string and unparseable JSON both end in an UnsupportedCountryException
            // error. In the unparseable case, device_location is also reset to "", so the next
            // read fails without trying to parse.
            if (result != "") {
                try {
                    return toMaybe(gson.fromJson(result, Location::class.java))
                } catch (e: Exception) {
                    //Clear User Location if Cannot Parsed
                    preferenceService.putString("device_location", "")
                    return Maybe.error<Any>(UnsupportedCountryException(""))
                }

            }
            return Maybe.error<Any>(UnsupportedCountryException(""))
        }

    override fun clearAllCache() {
        // Removes only this one preference. The in-memory cache is emptied by clearCache, not by
        // this method.
        preferenceService.remove("removeAdsItemPurchasedFromWeb")
    }

    override fun clearCache() {
        cache.clear()
    }

    /** With force, drops the in-memory cache (weather in the old units) so screens load again. */
    override fun refreshData(force: Boolean): Observable<*> = Observable.fromCallable {
        // The clear runs on subscription, inside fromCallable, not when refreshData is called. The
        // emitted value is force itself.
        if (force) clearCache()
        force
    }

    override fun cacheWarningTypes(location: String, vararg types: WarningType) {
        val key = Key.WARNING_TYPE_MEMORY + location
        // The vararg array is kept for one day. findByName reads it back under the same location
        // string.
        cache.put(key, types, 1, TimeUnit.DAYS)
    }

    override fun findByName(location: String): Maybe<*> {
        val key = Key.WARNING_TYPE_MEMORY + location
        return toMaybe(cache[key] as Array<WarningType>?)
    }

    override fun findTypeById(locationId: Int): Maybe<*> {
        // Reads the region list that saveWarningsWithCount writes. findCountById reads the state
        // list that replaceWarnings writes. The method names do not show which key each one uses.
        val key = Key.WARNING_LIST_MEMORY_REGION + locationId
        return toMaybe(cache[key] as Array<Warning>?)
    }

    override fun findCountById(locationId: Int): Maybe<*> {
        val key = Key.WARNING_LIST_MEMORY_STATE + locationId
        return toMaybe(cache[key] as Array<Warning>?)
    }

    override fun saveWarningsWithCount(timeout: Long, locationId: Int, warnings: Array<Warning>) {
        val key = Key.WARNING_LIST_MEMORY_REGION + locationId
        // The timeout is in seconds, as in every warning saver below.
        cache.put(key, warnings, timeout, TimeUnit.SECONDS)
    }

    override fun findWarningsById(locationId: Int): Maybe<*> {
        val key = Key.WARNING_SUMMARY_LIST_MEMORY + locationId
        return toMaybe(cache[key] as Array<WarningSummary>?)
    }

    override fun replaceWarnings(timeout: Long, locationId: Int, warnings: Array<Warning>) {
        val key = Key.WARNING_LIST_MEMORY_STATE + locationId
        cache.put(key, warnings, timeout, TimeUnit.SECONDS)
    }

    override fun saveWarningSummaries(timeout: Long, locationId: Int, warnings: Array<WarningSummary>) {
        val key = Key.WARNING_SUMMARY_LIST_MEMORY + locationId
        cache.put(key, warnings, timeout, TimeUnit.SECONDS)
    }

    override fun findFirst(): Maybe<*> {
        // The classification list has one fixed key with no id, so saveWarningsList holds a single
        // list shared by all locations.
        val key = Key.WARNING_LIST_MEMORY_CLASSIFICATION
        return toMaybe(cache[key] as Array<Warning>?)
    }

    override fun saveWarnings(timeout: Long, locationId: Long, warnings: Array<Warning>) {
        // For id 9 the key is "weather_warnings_list_9", which stays distinct from the region key
        // "weather_warnings_list_region_9". findWeatherById reads this same key.
        val key = Key.WARNING_LIST_MEMORY_LOCATION + locationId
        cache.put(key, warnings, timeout, TimeUnit.SECONDS)
    }

    override fun findByStringKey(id: String): Maybe<*> {
        val key = Key.WARNING_MEMORY + id
        return toMaybe(cache[key] as Warning?)
    }

    override fun saveWarning(timeout: Long, id: String, warning: Warning) {
        val key = Key.WARNING_MEMORY + id
        cache.put(key, warning, timeout, TimeUnit.SECONDS)
    }

    override fun saveWarningsList(timeout: Long, warnings: Array<Warning>) {
        cache.put(Key.WARNING_LIST_MEMORY_CLASSIFICATION, warnings, timeout, TimeUnit.SECONDS)
    }

    override fun findIntResult(cameraId: Int): Maybe<*> {
        // The key is the bare id, the same one saveApiLocation writes; for example, id 42 gives
        // "42". A value of another type under that key throws ClassCastException here.
        // getCachedApiLocation uses as? and returns null instead.
        val key = cameraId.toString()
        val results = cache[key]
        return if (results != null) {
            toMaybe(results as WillyLocation?)
        } else Maybe.empty<Any>()

    }

    override fun getCachedApiLocation(locationId: Int): WillyLocation? {
        val key = locationId.toString()
        return cache[key] as? WillyLocation
    }

    override fun saveApiLocation(location: WillyLocation) {
        val key = location.id.toString()
        cache.put(key, location, 5, TimeUnit.MINUTES)
    }

    override fun findByCoordinates(latitude: Double, longitude: Double): Maybe<*> {
        // Latitude and longitude are appended with no separator. For example, -33.86 and 151.2
        // give "weather_info_radar_station_with_graph-33.86151.2".
        val key = Key.RADAR_STATION_MEMORY_GRAPHSTOCOORDS + latitude + longitude
        return toMaybe(cache[key] as RadarStation?)
    }

    override fun saveRadarStation(latitude: Double, longitude: Double, radarStation: RadarStation) {
        val key = Key.RADAR_STATION_MEMORY_GRAPHSTOCOORDS + latitude + longitude
        cache.put(key, radarStation, 1, TimeUnit.DAYS)
    }


    override fun findSearchResults(query: String, searchTypes: Array<SearchWeatherType>?): Maybe<*> {
        // The query and the types are joined by "_". A null types array adds "null" and an empty
        // array adds nothing. So "Sydney" with null gives "weather_closest_Sydney_null", while an
        // empty array gives "weather_closest_Sydney_", and these are distinct entries.
        val key = Key.WEATHER_SEARCH + query + "_" + joinArray(searchTypes)
        return toMaybe(cache[key] as ClosestLocations?)
    }

    override fun saveSearchResults(query: String, result: ClosestLocations, searchTypes: Array<SearchWeatherType>?) {
        val key = Key.WEATHER_SEARCH + query + "_" + joinArray(searchTypes)
        cache.put(key, result, 1, TimeUnit.HOURS)
    }

    /** The closest locations of one type cached by RemoteRepository.getClosestLocationsList (a search by location id). */
    override fun getClosestLocations(locationId: String, vararg types: SearchWeatherType): Maybe<List<Location>> {
        // Only the first type is passed to closestLocationsOf. With no types at all, a cache hit
        // ends in an error, because first() has nothing to return inside map.
        return findSearchResults(locationId, arrayOf(*types)).map { closestLocationsOf(it as ClosestLocations, types.first()) }
    }

    override fun findByIntId(cameraId: Int): Maybe<*> {
        // The id is appended with no separator, e.g. id 7 gives "weather_info_7".
        val key = Key.WEATHER_INFO_MEMORY + cameraId
        return toMaybe(cache[key] as Info?)
    }

    override fun saveInfo(result: Info) {
        val weatherInfoJson = gson.toJson(result)
        preferenceService.putString("weather_info_last_weather_info", weatherInfoJson)
    }

    override fun updateInfo(result: Info) {
        val weatherInfoJson = gson.toJson(result)
        preferenceService.putString("weather_info_wind_info", weatherInfoJson)
    }

    override fun findAllByState(): Maybe<*> {
        // Reads the main weather result and marks it offline. When nothing is stored, the result
        // is an error Maybe with "data not found".
        val stateCache = preferenceService.getStringOrDefault("weather_info_last_weather_result", null)
        if (stateCache != null) {
            val result = gson.fromJson(stateCache, WeatherResult::class.java)
            result.isOfflineData = true
            return toMaybe(result)
        }
        return Maybe.error<Any>(Exception("data not found"))

    }

    override fun saveLocation(locationSaved: Location?) {
        // Gson writes null as the string "null". getLocation then completes empty, and
        // savedLocation returns null.
        val locationJson = gson.toJson(locationSaved)
        preferenceService.putString("lastViewedLocation", locationJson)
    }

    override fun findAllWeather(): Maybe<*> {
        val stateCache = preferenceService.getStringOrDefault("weather_info_last_weather_result_for_swell", null)
        if (stateCache != null) {
            val result = gson.fromJson(stateCache, WeatherResult::class.java)
            result.isOfflineData = true
            return toMaybe(result)
        }
        // With no swell copy stored, this falls back to the main weather result.
        return findAllByState()

    }

    override fun findTidesWeather(): Maybe<*> {
        val stateCache = preferenceService.getStringOrDefault("weather_info_last_weather_result_for_tides", null)
        if (stateCache != null) {
            val result = gson.fromJson(stateCache, WeatherResult::class.java)
            result.isOfflineData = true
            return toMaybe(result)
        }
        // With no tides copy stored, this falls back to the main weather result, the same way
        // findAllWeather does.
        return findAllByState()
    }

    @Synchronized
    override fun findGraphByParams(locationId: Long, prodCode: String?, distance: Int?, weatherTypes: Array<ForecastGraphType>?, graphTypes: Array<ObservationalGraphType>?): Maybe<*> {
        val weatherJoined = joinArray(weatherTypes)
        val graphJoined = joinArray(graphTypes)
        // Missing parts appear as "null". For example, id 42, prodCode "abc", a null distance and
        // two null type arrays give "weather_graphs_42_abc_null_null_null". This method locks on
        // this instance, the same monitor used by saveGraphWeather and saveWeather.
        val key = Key.WEATHER_GRAPHS_MEMORY + locationId + "_" + prodCode + "_" + distance + "_" + weatherJoined + "_" + graphJoined
        val results = cache[key]
        return toMaybe(results as? Weather)

    }

    override fun saveGraphWeather(weatherTimeOut: Long, locationId: Long, prodCode: String?, distance: Int?, weatherTypes: Array<ForecastGraphType>?, graphTypes: Array<ObservationalGraphType>?, weather: Weather) {
        synchronized(this) {
            val weatherTypesJoined = joinArray(weatherTypes)
            val graphTypesJoined = joinArray(graphTypes)
            val key = Key.WEATHER_GRAPHS_MEMORY + locationId + "_" + prodCode + "_" + distance + "_" + weatherTypesJoined + "_" + graphTypesJoined
            cache.put(key, weather, weatherTimeOut, TimeUnit.SECONDS)
        }
    }

    override fun saveWeatherGraphs(weatherTimeOut: Long, locationId: Long, prodCode: String?, hasGraphs: Boolean, weather: Weather) {
        // Builds the key with no separators, e.g. "weather_graphs_42abctrue". findLegalByIdAndKey
        // reads the hasGraphs = true form of this key.
        val key = Key.WEATHER_GRAPHS_MEMORY + locationId + prodCode + hasGraphs
        cache.put(key, weather, weatherTimeOut, TimeUnit.SECONDS)
    }

    override fun isKeySet(identifier: String): Boolean {
        // Removes every cache key that contains identifier anywhere and returns true if at least
        // one was removed. The match is by substring, so "weather_map_data_" also removes
        // "weather_map_data_by_provider_" entries, and "weather_" matches nearly every key.
        var result = false
        val iterator = cache.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (key.contains(identifier)) {
                iterator.remove()
                result = true
            }
        }
        return result
    }

    override fun saveWeather(weatherTimeOut: Long, locationId: Long, prodCode: String?, weather: Weather) {
        synchronized(this) {
            // For id 42 and prodCode "abc" the key is "weather_42_abc", which
            // findWeatherByIdAndKey reads.
            val key = Key.WEATHER_MEMORY + locationId + "_" + prodCode
            cache.put(key, weather, weatherTimeOut, TimeUnit.SECONDS)
        }
    }

    override fun findWeatherById(id: Long): Maybe<*> {
        val key = Key.WARNING_LIST_MEMORY_LOCATION + id
        return toMaybe(cache[key] as Array<Warning>?)
    }

    override fun findWeatherByIdAndKey(locationId: Long, prodCode: String?): Maybe<*> {
        val key = Key.WEATHER_MEMORY + locationId + "_" + prodCode
        return toMaybe(cache[key] as Weather?)
    }

    override fun findGraphsByType(locationId: Int, weatherTypes: Array<WeatherType>?, graphTypes: Array<GraphKeyType>?): Maybe<*> {
        val sweatherTypes = joinArray(weatherTypes)
        val graphTypesJoined = joinArray(graphTypes)
        // The id comes before the types, e.g. "weather_info_7_<types>_<graphs>", matching
        // saveGraphInfo. findWeatherInfo puts the types first, matching saveWeatherInfo. Each
        // finder must stay in step with its own saver.
        val key = Key.WEATHER_INFO_MEMORY + locationId + "_" + sweatherTypes + "_" + graphTypesJoined
        return toMaybe(cache[key] as Info?)
    }

    override fun findWeatherInfo(locationId: Int, weatherTypes: Array<WeatherType>?): Maybe<*> {
        val key = Key.WEATHER_INFO_MEMORY + joinArray(weatherTypes) + "_" + locationId
        return toMaybe(cache[key] as Info?)
    }

    override fun saveWeatherInfo(weatherTimeOut: Long, locationId: Int, weatherTypes: Array<WeatherType>?, info: Info) {
        val weatherTypesJoined = joinArray(weatherTypes)
        val key = Key.WEATHER_INFO_MEMORY + weatherTypesJoined + "_" + locationId
        cache.put(key, info, weatherTimeOut, TimeUnit.SECONDS)
    }

    override fun saveGraphInfo(weatherTimeOut: Long, locationId: Int, weatherTypes: Array<WeatherType>?, graphTypes: Array<GraphKeyType>?, info: Info) {
        val weatherTypesJoined = joinArray(weatherTypes)
        val graphTypesJoined = joinArray(graphTypes)
        val key = Key.WEATHER_INFO_MEMORY + locationId + "_" + weatherTypesJoined + "_" + graphTypesJoined
        cache.put(key, info, weatherTimeOut, TimeUnit.SECONDS)
    }

    override fun findByIds(cameraIds: IntArray): Maybe<*> {
        // An empty id array makes joinInts return null, which gives the key
        // "weather_summary_null".
        val key = Key.WEATHER_SUMMARY_MEMORY + joinInts(cameraIds)
        return toMaybe(cache[key] as Array<WeatherSummary>?)
    }

    override fun saveWeatherSummaries(weatherTimeOut: Long, locationId: IntArray, summaries: Array<WeatherSummary>) {
        val key = Key.WEATHER_SUMMARY_MEMORY + joinInts(locationId)
        cache.put(key, summaries, weatherTimeOut, TimeUnit.SECONDS)
    }

    override fun findLegalByIdAndKey(locationId: Long, prodCode: String?): Maybe<*> {
        val key = Key.WEATHER_GRAPHS_MEMORY + locationId + prodCode + "true"
        return toMaybe(cache[key] as Weather?)
    }

    override fun saveLegal(locationId: Long, info: Legal) {
        // The Legal is stored under one fixed key whatever the location, and the second argument
        // is passed as its lifetime in seconds.
        cache.put(Key.WEATHER_LEGAL_INFO_MEMORY, info, locationId, TimeUnit.SECONDS)
    }

    override fun findMapsByLocation(mapTypes: Array<MapType>?, latitude: Double?, longitude: Double?): Maybe<*> {
        // The coordinates are appended only when non-null, with no separator. Null map types add
        // "null" to the key.
        var key = Key.WEATHER_MAP_PROVIDER + joinArray(mapTypes)
        if (latitude != null) key += latitude
        if (longitude != null) key += longitude
        return toMaybe(cache[key] as Array<Map>?)
    }

    override fun saveMaps(locationId: Long, mapTypes: Array<MapType>?, latitude: Double?, longitude: Double?, maps: Array<Map>) {
        var key = Key.WEATHER_MAP_PROVIDER + joinArray(mapTypes)
        if (latitude != null) key += latitude
        if (longitude != null) key += longitude
        // The locationId argument is passed as the entry's lifetime in seconds.
        cache.put(key, maps, locationId, TimeUnit.SECONDS)
    }

    override fun findMapsById(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*> {
        val key = Key.WEATHER_MAP_DATA + locationId + "_" + joinArray(mapTypes) + "_" + index
        val result = cache[key]
        return toMaybe(result as? Array<Map>)
    }

    override fun updateMapEntries(timeout: Long, locationId: Long, mapTypes: Array<MapType>?, maps: Array<Map>, index: Int) {
        val key = Key.WEATHER_MAP_DATA + locationId + "_" + joinArray(mapTypes) + "_" + index
        // The same maps go to memory with the timeout and to preferences with no expiry. One
        // global timestamp is shared by every map key, so writing any map key restarts the
        // five-minute freshness window for all of them.
        cache.put(key, maps, timeout, TimeUnit.SECONDS)
        val keyPrefs = Key.WEATHER_MAP_DATA + locationId + "_" + joinArray(mapTypes) + "_" + index
        val savedValue = gson.toJson(maps)
        preferenceService.putString(keyPrefs, savedValue)
        preferenceService.putLong(System.currentTimeMillis(), "last_map_data_sync_time_in_ms")
    }

    override fun findMapsByType(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*> {
        val keyPrefs = Key.WEATHER_MAP_DATA + locationId + "_" + joinArray(mapTypes) + "_" + index
        val mapsJson = preferenceService.getStringOrDefault(keyPrefs, null)
        if (mapsJson != null) {
            val maps = gson.fromJson(mapsJson, Array<Map>::class.java)
            val lastSyncTime = preferenceService.getLong(-1, "last_map_data_sync_time_in_ms")
            // For example, a write 4 minutes ago gives 240000 < 300000, and the maps are returned.
            // After 6 minutes the result is empty even though the JSON is still stored. If no
            // timestamp was ever written, the default of -1 fails the lastSyncTime > 0 check.
            if (lastSyncTime > 0 && System.currentTimeMillis() - lastSyncTime < Key.MAP_EXPIRATION_TIME) {
                return Maybe.just(maps)
            }
        }
        return Maybe.empty<Any>()
    }

    override fun findMapsForType(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*> {
        // Holds a single Map per id, types and index. Its prefix starts with WEATHER_MAP_DATA's,
        // so isKeySet on the shorter prefix removes both kinds of entry.
        val key = Key.WEATHER_MAP_DATA_BY_PROVIDER + locationId + "_" + joinArray(mapTypes) + "_" + index
        val result = cache[key]
        return toMaybe(result as Map?)
    }

    override fun saveMapEntry(timeout: Long, locationId: Long, mapTypes: Array<MapType>?, map: Map, index: Int) {
        val key = Key.WEATHER_MAP_DATA_BY_PROVIDER + locationId + "_" + joinArray(mapTypes) + "_" + index
        cache.put(key, map, timeout, TimeUnit.SECONDS)
    }

    override fun findMapsByIds(id: Int, index: Int?, prodCode: String?): Maybe<*> {
        // Reads what saveRiverGraphs writes. Null index and prodCode appear as "null", e.g.
        // "river_station_graphs_5_null_null".
        val key = Key.RIVER_STATION_GRAPHS + id + "_" + index + "_" + prodCode
        return toMaybe(cache[key] as RiverStationGraphs?)
    }

    override fun findWeatherByUnits(id: Int, units: Units): Maybe<*> {
        // units.distance.name is part of the key, so after a unit switch the entries saved under
        // the other unit are not found.
        val key = Key.WEATHER_STATION_MEMORY + id + "_" + units.distance.name
        return toMaybe(cache[key] as WeatherStations?)
    }

    override fun findUnitsResult(id: Int, units: Units): Maybe<*> {
        val key = Key.WEATHER_STATION_MEMORY + id + "_" + units.distance.name
        // This is the persisted copy that saveWeatherStations writes. It has no expiry, unlike the
        // in-memory entry read by findWeatherByUnits.
        val result = preferenceService.getStringOrDefault(key, null)
        return if (result != null) {
            toMaybe(gson.fromJson(result, WeatherStations::class.java))
        } else Maybe.empty<Any>()
    }

    override fun saveWeatherStations(timeOut: Long, id: Int, weatherStations: WeatherStations, units: Units) {
        val key = Key.WEATHER_STATION_MEMORY + id + "_" + units.distance.name
        cache.put(key, weatherStations, timeOut, TimeUnit.SECONDS)
        val keyPrefs = Key.WEATHER_STATION_MEMORY + id + "_" + units.distance.name
        val savedValue = gson.toJson(weatherStations)
        preferenceService.putString(keyPrefs, savedValue)
    }

    @Synchronized
    override fun getVersion(): Int {
        // Returns the seconds left until the next five-minute clock boundary, from 1 to 300. For
        // example, at 12:30 (minute 12, second 30), 5 - 12 % 5 = 3 minutes, and 3 * 60 - 30 gives
        // 150. At minute 10, second 0, the result is 300.
        val now = Calendar.getInstance()
        val minute = now.get(Calendar.MINUTE)
        val second = now.get(Calendar.SECOND)
        val minutesLeft = 5 - minute % 5
        val secondsLeft = minutesLeft * 60 - second
        return secondsLeft
    }

    override fun saveRiverStation(station: RiverStation, locationId: Int, timeOut: Long) {
        val key = "river_stations_for_location_$locationId"
        // Uses the same key format that findById reads.
        cache.put(key, station, timeOut, TimeUnit.SECONDS)
    }

    override fun saveRiverGraphs(weatherGraphs: RiverStationGraphs, id: Int, index: Int?, prodCode: String?, timeOut: Long) {
        val key = Key.RIVER_STATION_GRAPHS + id + "_" + index + "_" + prodCode
        cache.put(key, weatherGraphs, timeOut, TimeUnit.SECONDS)
    }

    override fun findObservationalGraphs(cameraId: Int, prodCode: String?, index: Int, graphTypes: Array<ObservationalGraphType>): Maybe<*> {
        // The graph types are appended in array order with no separator, so the same types in
        // another order make a different key.
        var key = Key.STATION_ID_MEMORY + cameraId + prodCode + index
        for (type in graphTypes)
            key += type
        val result = cache[key]
        return toMaybe(result as Weather?)
    }

    override fun saveObservationalGraph(weatherTimeOut: Long, cameraId: Int, prodCode: String?, index: Int, graphTypes: Array<ObservationalGraphType>, weatherResult: Weather) {
        var key = Key.STATION_ID_MEMORY + cameraId + prodCode + index
        for (type in graphTypes)
            key += type
        cache.put(key, weatherResult, weatherTimeOut, TimeUnit.SECONDS)
    }

    override fun saveTextEntry(idd: Int, label: String, status: String?) {
        // Writes the label + idd key that getStringByIndex reads.
        val key = label + idd
        preferenceService.putString(key, status)
    }

    override fun saveNamedPair(adCampaign: Int, tag: String, value: String) {
        val key = "widget_bg_" + tag + adCampaign
        preferenceService.putString(key, value)
    }

    /**
     * Returns null for a null array, which later concatenates as "null". An empty array gives "".
     * Otherwise the values' toString forms are joined with commas.
     */
    fun joinArray(values: Array<out Any>?): String? {
        if (values == null) {
            return null
        }

        val builder = StringBuilder()

        for (i in values.indices) {
            if (i > 0) {
                builder.append(",")
            }

            builder.append(values[i])
        }

        return builder.toString()
    }

    /**
     * Returns null for an empty array, so all empty id lists share one key.
     */
    fun joinInts(values: IntArray): String? {
        if (values.size == 0) {
            return null
        }

        val builder = StringBuilder()

        for (i in values.indices) {
            if (i > 0) {
                builder.append(",")
            }

            builder.append(values[i])
        }

        return builder.toString()
    }

    /**
     * The value is captured when toMaybe is called; Maybe.create only delays the emission. A null
     * value completes empty; anything else is emitted once with onSuccess.
     */
    fun toMaybe(o: Any?): Maybe<Any> {
        return Maybe.create<Any> { emitter ->
            if (o == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(o)
            }
        }
    }

    /**
     * Some prefixes start with others, for example WEATHER_MEMORY with most keys and
     * WARNING_LIST_MEMORY_LOCATION with the region and state list keys. Keys therefore stay
     * distinct only because of what follows each prefix.
     */
    private class Key {
        companion object {
            const val RADAR_STATION_MEMORY_GRAPHSTOCOORDS = "weather_info_radar_station_with_graph"
            const val WARNING_TYPE_MEMORY = "weather_info_warnings_type_"
            const val CAMERA_DATA = "camera_data_"
            const val CAMERA_DATA_SYNC_MEMORY = "camera_data_memory"
            const val WEATHER_SEARCH = "weather_closest_"
            const val WEATHER_INFO_MEMORY = "weather_info_"

            const val WEATHER_LEGAL_INFO_MEMORY = "weather_legal_ino_"

            const val WEATHER_MEMORY = "weather_"
            const val WEATHER_SUMMARY_MEMORY = "weather_summary_"
            const val WEATHER_GRAPHS_MEMORY = "weather_graphs_"

            const val WEATHER_STATION_MEMORY = "weather_station_"

            const val WEATHER_MAP_PROVIDER = "weather_map_provider_"
            const val WEATHER_MAP_DATA = "weather_map_data_"
            const val WEATHER_MAP_DATA_BY_PROVIDER = "weather_map_data_by_provider_"

            const val WARNING_MEMORY = "weather_warning_"
            const val WARNING_LIST_MEMORY_LOCATION = "weather_warnings_list_"
            const val WARNING_LIST_MEMORY_REGION = "weather_warnings_list_region_"
            const val WARNING_LIST_MEMORY_STATE = "weather_warnings_list_state_"
            const val WARNING_LIST_MEMORY_CLASSIFICATION = "weather_warnings_list_classification"
            const val WARNING_SUMMARY_LIST_MEMORY = "weather_warnings_summary_"


            const val STATION_ID_MEMORY = "station_id_"
            const val CAMERA_DATA_SYNC_TIME = "camera_data_sync_time"
            /**
             * 300000 milliseconds, five minutes, used by findMapsByType.
             */
            const val MAP_EXPIRATION_TIME = 1000 * 60 * 5
            const val RIVER_STATION_GRAPHS = "river_station_graphs_"
        }
    }

    companion object {
        /** A Maybe of the value: empty for null. */
        fun <T : Any> maybeOf(value: T?): Maybe<T> = if (value == null) Maybe.empty() else Maybe.just(value)

        /**
         * Parses a JSON array of CameraConfig into a map keyed by cameraId.
         */
        fun parseCameraConfigMap(cameras: String): HashMap<Int, CameraConfig> {
            try {
                val listType = object : TypeToken<List<CameraConfig>>() {

                }.type
                val obsWeatherList: List<CameraConfig> = Gson().fromJson(cameras, listType)
                val configs = HashMap<Int, CameraConfig>()
                for (cameraConfig in obsWeatherList) {
                    // Configs with the same cameraId overwrite one another, so the last one in the
                    // array wins.
                    configs[cameraConfig.cameraId] = cameraConfig
                }
                return configs
            } catch (e: Exception) {
                // Any exception during parsing gives an empty map rather than reaching the caller.
                return HashMap()
            }

        }
    }
}
