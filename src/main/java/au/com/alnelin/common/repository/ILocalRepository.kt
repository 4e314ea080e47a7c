/*
 * Declares a local store for preferences and flags, cached API answers, cameras and the device's
 * location. Cached reads return RxJava Maybe, which can complete without a value, so every caller
 * needs a path for an absent entry. Each cache write takes a timeout Long as well as the same key
 * parameters as its matching find method: location id, product code, type arrays, coordinates or
 * index. Settings are plain properties and get/set calls that return at once. Most Maybe results
 * are star-projected, so callers cast the value they receive.
 */
package au.com.alnelin.common.repository

import au.com.alnelin.common.model.CameraConfig
import au.com.alnelin.common.model.Cameras
import au.com.alnelin.common.model.FuseSDKAdsParams
import au.com.alnelin.common.model.Holidays
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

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

import java.util.HashMap

interface ILocalRepository {
    /** The app's stored preferences, for values kept under their own key. */
    val preferenceService: au.com.alnelin.common.content.PreferenceService
    /** Weather kept a short while under its own key (such as the coordinates it is for). */
    val weatherCache: MutableMap<String, Any>
    /**
     * Keyed by an Int camera id; the Maybe may finish empty when nothing is stored for that id.
     */
    fun findById(cameraId: Int): Maybe<*>
    fun isFirstRun(): Boolean
    fun isLocationSelected(): Boolean
    /**
     * A nullable Boolean, so three states are possible: true, false, and null for no value.
     */
    val notificationsFlag: Boolean?
    val savedLocation: Location?
    val locationFallback: Location?
    fun getLocation(): Maybe<*>
    fun getAllEntries(): List<*>
    fun hasPendingSync(): Boolean
    /**
     * Takes a nullable Boolean, so null can be passed alongside true and false.
     */
    fun setEnabledFlag(isEnabled: Boolean?)
    fun isBrazeEnabled(): Boolean
    /**
     * Like setEnabledFlag, takes a nullable Boolean.
     */
    fun setBooleanFlag(isEnabled: Boolean?)
    fun isEnabled(): Boolean
    val holidays: Holidays?
    fun getStringByIndex(cameraId: Int, layerName: String): String?
    fun getStringForId(cameraId: Int, layerName: String): String?
    fun setCurrentKey(key: String)
    /**
     * Stores an Int type under slotKey; getIntForKey reads an Int back by the same kind of key.
     */
    fun setNamedValue(type: Int, slotKey: String)
    fun setStringValue(value: String?)
    fun getIntForKey(slotKey: String): Int
    fun getSavedText(): String
    fun getFuseSdkAdsParams(): FuseSDKAdsParams?
    fun getRawValue(): String
    fun getCurrentLabel(): String
    /**
     * A Long, so any stored time fits without overflow.
     */
    val lastUpdateTime: Long
    /**
     * Together with the two credit calls below, this keeps a daily count of camera-share credits
     * used and the time it was last reset. The interface declares no reset logic, so callers
     * compare that time themselves and zero the count.
     */
    fun setCameraShareLastResetTime(time: Long)
    fun getCameraShareDailyCreditsUsed(): Int
    fun setCameraShareDailyCreditsUsed(count: Int)
    fun setLabel(value: String?)
    fun deleteEntry(key: String?)
    fun removeByName(filterName: String?)
    fun setFlagB(value: Boolean?)
    fun removeEntry(id: String?)
    fun clearStorage()
    fun clearAllEntries()
    fun setRainAlertState(enabled: Boolean)
    /**
     * Non-null, so callers can use it without a null check.
     */
    val countryCode: String
    fun deleteStringEntry(value: String?)
    fun storeKeyValue(key: String, value: String)
    fun clearByKey(key: String?)
    fun removeStringEntry(key: String?)
    val cameras: Maybe<*>
    fun saveCameras(cameras: Cameras)
    /**
     * Replace, update and save all take a whole WeatherResult; the weatherResult property below is
     * nullable, so reads must allow for none stored.
     */
    fun replaceWeatherResult(weatherResult: WeatherResult)
    fun updateWeatherResult(weatherResult: WeatherResult)
    fun saveWeatherResult(weatherResult: WeatherResult)
    val weatherResult: WeatherResult?
    fun deleteByKey(cameraConfigJson: String?)
    /**
     * Nullable map from Int to CameraConfig; a null result differs from an empty map.
     */
    val weatherMap: HashMap<Int, CameraConfig>?
    val deviceLocation: Maybe<*>
    fun clearAllCache()
    fun clearCache()
    /**
     * force is passed through as given; the returned Observable may emit more than once.
     */
    fun refreshData(force: Boolean): Observable<*>
    /**
     * vararg, so the call compiles with zero or more types after the location string.
     */
    fun cacheWarningTypes(location: String, vararg types: WarningType)
    fun findByName(location: String): Maybe<*>
    fun findTypeById(locationId: Int): Maybe<*>
    fun findCountById(locationId: Int): Maybe<*>
    /**
     * Warning writes put the timeout first and key by an Int location id, except saveWarnings,
     * which takes a Long id.
     */
    fun saveWarningsWithCount(timeout: Long, locationId: Int, warnings: Array<Warning>)
    fun findWarningsById(locationId: Int): Maybe<*>
    fun replaceWarnings(timeout: Long, locationId: Int, warnings: Array<Warning>)
    fun saveWarningSummaries(timeout: Long, locationId: Int, warnings: Array<WarningSummary>)
    fun findFirst(): Maybe<*>
    fun saveWarnings(timeout: Long, locationId: Long, warnings: Array<Warning>)
    /**
     * Its String id matches the id parameter of saveWarning.
     */
    fun findByStringKey(id: String): Maybe<*>
    fun saveWarning(timeout: Long, id: String, warning: Warning)
    fun saveWarningsList(timeout: Long, warnings: Array<Warning>)
    fun findIntResult(cameraId: Int): Maybe<*>
    /**
     * Synchronous and nullable, so a missing cached location shows as null rather than as an empty
     * Maybe.
     */
    fun getCachedApiLocation(locationId: Int): WillyLocation?
    fun saveApiLocation(location: WillyLocation)
    /**
     * Uses the same latitude and longitude pair as saveRadarStation.
     */
    fun findByCoordinates(latitude: Double, longitude: Double): Maybe<*>
    fun saveRadarStation(latitude: Double, longitude: Double, radarStation: RadarStation)
    /**
     * Takes the same query and nullable searchTypes as saveSearchResults.
     */
    fun findSearchResults(query: String, searchTypes: Array<SearchWeatherType>?): Maybe<*>
    fun saveSearchResults(query: String, result: ClosestLocations, searchTypes: Array<SearchWeatherType>?)
    /**
     * The only lookup here typed beyond a star, emitting List of app Location; types is vararg, so
     * none may be given.
     */
    fun getClosestLocations(locationId: String, vararg types: SearchWeatherType): Maybe<List<Location>>
    fun findByIntId(cameraId: Int): Maybe<*>
    fun saveInfo(result: Info)
    fun updateInfo(result: Info)
    fun findAllByState(): Maybe<*>
    fun saveLocation(locationSaved: Location?)
    fun findAllWeather(): Maybe<*>
    fun findTidesWeather(): Maybe<*>
    /**
     * Takes the same key parameters as saveGraphWeather, which adds a timeout and the Weather to
     * store.
     */
    fun findGraphByParams(locationId: Long, prodCode: String?, distance: Int?, weatherTypes: Array<ForecastGraphType>?, graphTypes: Array<ObservationalGraphType>?): Maybe<*>
    fun saveGraphWeather(weatherTimeOut: Long, locationId: Long, prodCode: String?, distance: Int?, weatherTypes: Array<ForecastGraphType>?, graphTypes: Array<ObservationalGraphType>?, weather: Weather)
    /**
     * A Boolean hasGraphs replaces the type arrays as part of the key here.
     */
    fun saveWeatherGraphs(weatherTimeOut: Long, locationId: Long, prodCode: String?, hasGraphs: Boolean, weather: Weather)
    fun isKeySet(identifier: String): Boolean
    fun saveWeather(weatherTimeOut: Long, locationId: Long, prodCode: String?, weather: Weather)
    /**
     * Finds by id alone, while findWeatherByIdAndKey also takes the product code used by
     * saveWeather.
     */
    fun findWeatherById(id: Long): Maybe<*>
    fun findWeatherByIdAndKey(locationId: Long, prodCode: String?): Maybe<*>
    /**
     * Keyed like saveGraphInfo, which adds a timeout and the Info to store.
     */
    fun findGraphsByType(locationId: Int, weatherTypes: Array<WeatherType>?, graphTypes: Array<GraphKeyType>?): Maybe<*>
    /**
     * Keyed like saveWeatherInfo.
     */
    fun findWeatherInfo(locationId: Int, weatherTypes: Array<WeatherType>?): Maybe<*>
    fun saveWeatherInfo(weatherTimeOut: Long, locationId: Int, weatherTypes: Array<WeatherType>?, info: Info)
    fun saveGraphInfo(weatherTimeOut: Long, locationId: Int, weatherTypes: Array<WeatherType>?, graphTypes: Array<GraphKeyType>?, info: Info)
    /**
     * Takes an IntArray of ids, as saveWeatherSummaries does.
     */
    fun findByIds(cameraIds: IntArray): Maybe<*>
    fun saveWeatherSummaries(weatherTimeOut: Long, locationId: IntArray, summaries: Array<WeatherSummary>)
    fun findLegalByIdAndKey(locationId: Long, prodCode: String?): Maybe<*>
    /**
     * Unlike the other cache writes, saveLegal takes no timeout and no product code, though its
     * lookup takes one.
     */
    fun saveLegal(locationId: Long, info: Legal)
    fun findMapsByLocation(mapTypes: Array<MapType>?, latitude: Double?, longitude: Double?): Maybe<*>
    /**
     * saveMaps takes a location id that findMapsByLocation does not.
     */
    fun saveMaps(locationId: Long, mapTypes: Array<MapType>?, latitude: Double?, longitude: Double?, maps: Array<Map>)
    /**
     * Map lookups take an index, matching the index of updateMapEntries and saveMapEntry.
     */
    fun findMapsById(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*>
    fun updateMapEntries(timeout: Long, locationId: Long, mapTypes: Array<MapType>?, maps: Array<Map>, index: Int)
    fun findMapsByType(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*>
    fun findMapsForType(locationId: Long, mapTypes: Array<MapType>?, index: Int): Maybe<*>
    fun saveMapEntry(timeout: Long, locationId: Long, mapTypes: Array<MapType>?, map: Map, index: Int)
    fun findMapsByIds(id: Int, index: Int?, prodCode: String?): Maybe<*>
    /**
     * findWeatherByUnits and findUnitsResult both key by id and Units, as saveWeatherStations
     * does.
     */
    fun findWeatherByUnits(id: Int, units: Units): Maybe<*>
    fun findUnitsResult(id: Int, units: Units): Maybe<*>
    fun saveWeatherStations(timeOut: Long, id: Int, weatherStations: WeatherStations, units: Units)
    /**
     * Returned directly as an Int.
     */
    fun getVersion(): Int
    fun saveRiverStation(station: RiverStation, locationId: Int, timeOut: Long)
    /**
     * index and prodCode are nullable, unlike saveRiverStation's keys.
     */
    fun saveRiverGraphs(weatherGraphs: RiverStationGraphs, id: Int, index: Int?, prodCode: String?, timeOut: Long)
    /**
     * Keyed like saveObservationalGraph, whose graphTypes array is non-null too.
     */
    fun findObservationalGraphs(cameraId: Int, prodCode: String?, index: Int, graphTypes: Array<ObservationalGraphType>): Maybe<*>
    fun saveObservationalGraph(weatherTimeOut: Long, cameraId: Int, prodCode: String?, index: Int, graphTypes: Array<ObservationalGraphType>, weatherResult: Weather)
    /**
     * status is nullable; idd and label must be given.
     */
    fun saveTextEntry(idd: Int, label: String, status: String?)
    /**
     * All three arguments are required.
     */
    fun saveNamedPair(adCampaign: Int, tag: String, value: String)
    /** The device's push token, as the messaging service keeps it. */
    fun getFcmToken(): String?
}
