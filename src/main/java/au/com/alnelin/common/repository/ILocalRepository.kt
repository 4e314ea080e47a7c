package au.com.alnelin.common.repository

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
import io.reactivex.internal.operators.maybe.MaybeCreate

import java.util.HashMap

/**
 * Most lookups return Maybe, which may complete with no item. A missing cache entry therefore
 * shows up as empty completion, not as an error.
 */
interface ILocalRepository {
    fun saveWeatherResponse(weatherResponse: WeatherResult)
    fun findLegalByIdAndKey(id: Long, key: String): MaybeCreate<*>
    fun findRiverGraphs(id: Int, maxEntries: Int?, key: String): MaybeCreate<*>
    fun getLastFreshness(): Long
    fun hasPendingSync(): Boolean
    fun findWeatherByIdAndKey(id: Long, key: String): MaybeCreate<*>
    /**
     * This returns the general Maybe type, while the similar findMapsById and findMapEntries
     * return MaybeCreate.
     */
    fun findMapsForType(id: Long, mapTypes: Array<MapType>, maxEntries: Int): Maybe<*>
    fun storeKeyValue(key: String, value: String)
    fun findAllEntries(): Maybe<*>
    fun clearByKey(key: String)
    /**
     * The return type is non-null, so implementations must always produce a WeatherResult.
     */
    fun getLastWeatherResponse(): WeatherResult
    fun findByIds(ids: IntArray): MaybeCreate<*>
    fun saveLegal(id: Long, legal: Legal)
    fun saveSearchResults(key: String, closestLocations: ClosestLocations, types: Array<SearchWeatherType>)
    /**
     * A nullable Boolean, so null is an accepted argument alongside true and false.
     */
    fun setPendingSync(value: Boolean?)
    fun deleteStringEntry(key: String)
    fun findById(id: Int): MaybeCreate<*>
    fun findSearchResults(key: String, types: Array<SearchWeatherType>): MaybeCreate<*>
    fun saveWeather(id: Long, max: Long, key: String, weather: Weather)
    fun storeTextEntry(id: Int, key: String, entry: String)
    /**
     * The coordinates are nullable, so maps can be saved without a position.
     */
    fun saveMaps(id: Long, mapTypes: Array<MapType>, latitude: Double?, longitude: Double?, maps: Array<Map>)
    fun getStoredLocations(): List<*>
    fun updateWeatherResponse(weatherResponse: WeatherResult)
    fun deleteEntry(key: String)
    fun deleteByKey(key: String)
    fun clearStorage()
    /**
     * With star projections, callers can read entries as Any? but cannot insert through this type.
     */
    fun getEntries(): HashMap<*, *>
    fun saveWarningSummaries(id: Long, max: Int, summaries: Array<WarningSummary>)
    fun hasCachedData(): Boolean
    fun getBoolean(): Boolean?
    fun findByName(key: String): MaybeCreate<*>
    fun updateFreshness(number: Int)
    fun deleteItem()
    fun getKey(): String?
    fun saveWarningTypes(key: String, vararg types: WarningType)
    fun findMapsById(id: Long, mapTypes: Array<MapType>, maxEntries: Int): MaybeCreate<*>
    fun saveGraphKeyInfo(id: Long, max: Int, types: Array<WeatherType>, keys: Array<GraphKeyType>, info: Info)
    fun removeByName(key: String)
    fun findGraphByParams(
        id: Long,
        key: String,
        maxEntries: Int?,
        types: Array<ForecastGraphType>,
        timeFrames: Array<ObservationalGraphType>
    ): MaybeCreate<*>
    fun saveMapEntries(id: Long, max: Long, mapTypes: Array<MapType>, maps: Array<Map>, maxEntries: Int)
    fun saveWeatherStations(id: Long, max: Int, stations: WeatherStations, units: Units)
    fun removeEntry(key: String)
    fun saveWeatherSummaries(id: Long, ids: IntArray, summaries: Array<WeatherSummary>)
    fun clearAll()
    fun findMaps(mapTypes: Array<MapType>, latitude: Double?, longitude: Double?): MaybeCreate<*>
    /**
     * The return type is non-null, unlike getHolidays and getSavedLocation.
     */
    fun getFuseSdkAdsParams(): FuseSDKAdsParams
    fun replaceWeatherResponse(weatherResponse: WeatherResult)
    fun isEnabled(): Boolean
    fun findFirst(): MaybeCreate<*>
    fun getVersion(): Int
    fun saveLocation(location: Location)
    fun countKeys(): Int
    fun findAll(): Maybe<*>
    fun getLastKey(): String?
    fun saveWarning(id: Long, key: String, warning: Warning)
    fun findWeatherByUnits(id: Int, units: Units): MaybeCreate<*>
    /**
     * A nullable result, so callers must handle the case where no holidays are stored.
     */
    fun getHolidays(): Holidays?
    fun findTypeById(id: Int): MaybeCreate<*>
    fun findCountById(id: Int): MaybeCreate<*>
    fun getIntForKey(key: String): Int
    fun getStoredValue(): String?
    fun findWarningsById(id: Int): MaybeCreate<*>
    fun saveWarningEntries(id: Long, max: Long, warnings: Array<Warning>)
    fun getSavedLocation(): Location?
    fun findByIntId(id: Int): Maybe<*>
    fun findStationsByUnits(id: Int, units: Units): Maybe<*>
    fun saveObservationalGraph(id: Long, max: Int, key: String, rank: Int, types: Array<ObservationalGraphType>, weather: Weather)
    fun saveRiverStation(riverStation: RiverStation, id: Int, max: Long)
    fun saveStringForId(id: Int, value: String)
    fun containsKey(key: String): Boolean
    fun saveKey(key: String)
    fun findAllLocations(): Maybe<*>
    fun getLocation(): Maybe<*>
    fun saveWarningsList(id: Long, warnings: Array<Warning>)
    fun replaceWarnings(id: Long, max: Int, warnings: Array<Warning>)
    fun setCachedData(value: Boolean?)
    fun saveWeatherInfo(id: Long, max: Int, types: Array<WeatherType>, info: Info)
    fun findByCoordinates(latitude: Double, longitude: Double): MaybeCreate<*>
    /**
     * Uses the fully qualified API Location, because the name Location is already imported as the
     * app model.
     */
    fun saveApiLocation(location: com.alnelin.api.models.Location)
    fun findAllWeather(): Maybe<*>
    fun saveLastKey(key: String)
    fun findIntResult(id: Int): MaybeCreate<*>
    fun findPlacemark(id: String): MaybeCreate<*>
    fun saveRiverGraphs(graphs: RiverStationGraphs, id: Int, maxEntries: Int?, key: String, timestamp: Long)
    fun getStringForKey(id: Int, key: String): String?
    fun isFlagSet(): Boolean
    fun setBooleanValue(value: Boolean?)
    fun saveMapEntry(id: Long, max: Long, mapTypes: Array<MapType>, map: Map, maxEntries: Int)
    fun saveCameras(cameras: Cameras)
    fun saveInfo(info: Info)
    fun saveGraphInfo(info: Info)
    fun saveStoredValue(value: String)
    fun findGraphKeyInfo(id: Int, types: Array<WeatherType>, keys: Array<GraphKeyType>): MaybeCreate<*>
    fun saveFreshness(freshness: Long)
    fun getSavedText(): String?
    fun clearCache()
    fun saveWarnings(id: Long, max: Int, warnings: Array<Warning>)
    fun findMapEntries(id: Long, mapTypes: Array<MapType>, maxEntries: Int): MaybeCreate<*>
    fun findObservationalGraphs(id: Int, key: String, maxEntries: Int, timeFrames: Array<ObservationalGraphType>): MaybeCreate<*>
    fun findWeatherTypes(id: Int, types: Array<WeatherType>): MaybeCreate<*>
    fun findWeatherById(id: Long): MaybeCreate<*>
    fun findLatest(): Maybe<*>
    fun saveTextEntry(id: Int, key: String, entry: String)
    fun saveText(text: String)
    /**
     * Returns the API Location type, not the imported app model, and may return null.
     */
    fun getApiLocation(id: Int): com.alnelin.api.models.Location?
    fun saveRadarStation(latitude: Double, longitude: Double, radarStation: RadarStation)
    fun setEnabled(enabled: Boolean)
    fun saveWeatherFlagged(id: Long, max: Long, key: String, flag: Boolean, weather: Weather)
    /**
     * Array parameters describe the graph request. maxEntries is nullable, so a call may give no
     * limit.
     */
    fun saveGraphWeather(id: Long, max: Long, key: String,
                                     maxEntries: Int?,
                                     types: Array<ForecastGraphType>,
                                     timeFrames: Array<ObservationalGraphType>, weather: Weather)
    fun getStringForId(id: Int, key: String): String?
    fun getFallbackLocation(): Location?
}
