package au.com.alnelin.common.repository

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.Order
import au.com.alnelin.common.model.Placemark
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Notification
import com.alnelin.api.client.Units
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.Device
import com.alnelin.api.models.weather.WeatherSummary
import com.alnelin.api.models.radarstation.RadarStationData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.single.SingleCreate
import java.util.ArrayList
import java.util.Date

/**
 * Methods return RxJava's concrete create operator types rather than Single or Maybe. The element
 * type is erased to *, so callers cast whatever is emitted.
 */
interface IDatabaseRepository {
    fun getCachedItems(): ArrayList<au.com.alnelin.common.model.Location>
    fun observeUpdates(): Observable<*>
    fun updateLocationTime(location: au.com.alnelin.common.model.Location, date: Date)
    fun saveDevice(device: com.alnelin.api.models.Device): SingleCreate<*>
    fun loadAccountUid(): SingleCreate<*>
    fun loadByDateRange(date: Date?, dateFormat: String?, enabled: Boolean, zone: Int): SingleCreate<*>
    fun loadByTimeSpan(latitude: String, longitude: String?, startGraphDate: Date?, endGraphDate: Date?): SingleCreate<*>
    fun loadByKey(key: String): SingleCreate<*>
    fun findByKey(key: String?): MaybeCreate<*>
    fun findByName(key: String): MaybeCreate<*>
    fun updateEntry(key: String?, json: String?)
    fun saveClosestLocations(locations: List<Location>, type: SearchWeatherType)
    fun loadJsonByKey(key: String, gson: Gson): SingleCreate<*>
    fun loadSettings(): SingleCreate<*>
    fun removeByKey(key: String)
    fun loadJsonValue(paramString: String, gson: Gson): SingleCreate<*>
    fun observeByIds(parameter: ArrayList<*>?): Observable<*>
    fun storeForecastAlert(item: ForecastNotificationResponseModel, category: String, gson: Gson)
    fun loadSessions(): SingleCreate<*>
    fun loadDeviceList(): SingleCreate<*>
    fun loadDeviceUid(): SingleCreate<*>
    fun loadBySlug(slug: String?): SingleCreate<*>
    fun deletePlacemark(placemark: au.com.alnelin.common.model.Placemark)
    fun removeById(id: Int)
    fun clearAll()
    fun clearFavouriteLocations()
    fun storeNotification(item: au.com.alnelin.common.model.warningnotification.Notification, category: String, gson: Gson)
    fun loadWidgets(): SingleCreate<*>
    fun updateDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration)
    fun loadGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*>
    fun loadPreferences(): SingleCreate<*>
    fun loadDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*>
    fun getAccount(): AccountWrapper
    fun loadByName(key: String): SingleCreate<*>
    fun getItems(): ArrayList<au.com.alnelin.common.model.Placemark>
    fun loadFavourites(): SingleCreate<*>
    fun loadByRegion(key: String): SingleCreate<*>
    fun saveMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*>
    fun loadMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*>
    fun loadNotifications(): SingleCreate<*>
    fun loadLocations(): SingleCreate<*>
    fun getAccountUid(): String
    fun getAllRecords(): List<*>
    fun loadWarningState(): SingleCreate<*>
    fun observeAllItems(): Observable<*>
    fun observeStored(): Observable<*>
    fun observeByPair(latitude: String, longitude: String): Observable<*>
    fun observeForList(value: ArrayList<*>?): Observable<*>
    fun observeInAppMessages(message: CustomInAppMessages?): Observable<*>
    fun observeLocationChanges(location: au.com.alnelin.common.model.Location?): Observable<*>
    fun observeSnapshot(): Observable<*>
    fun saveDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*>
    fun loadRegions(): SingleCreate<*>
    fun clearLocation(location: au.com.alnelin.common.model.Location?)
    fun savePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*>
    fun updatePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*>
    fun saveGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*>
    fun saveAccountPrefs(account: au.com.alnelin.common.model.Account, prefServ: PreferenceService): SingleCreate<*>
    fun saveAccount(account: au.com.alnelin.common.model.Account, prefServ: PreferenceService): SingleCreate<*>
    fun getMeasurementPreferences(): au.com.alnelin.common.model.MeasurementPreferences
    fun loadByCode(code: String): SingleCreate<*>
    fun insertPlacemark(placemark: au.com.alnelin.common.model.Placemark): Long?
    fun saveFavouriteLocation(location: au.com.alnelin.common.model.Location): Observable<*>
    fun addFavouriteLocation(location: au.com.alnelin.common.model.Location)
    fun observeList(list: ArrayList<*>?): Observable<*>
    fun loadJson(key: String?, category: String, gson: Gson): SingleCreate<*>
    fun loadData(): SingleCreate<*>
    fun storeCustomAlert(response: CustomWeatherAlertNotificationResponse, category: String, gson: Gson)
    fun observeRecentLocations(): Observable<*>
    fun getAllNotifications(): ArrayList<NotificationDbModel>
    fun clearPending()
    fun loadByValue(value: String): SingleCreate<*>
    fun loadCurrentState(): SingleCreate<*>
    fun updateMapLocations(locations: ArrayList<MapLocation>?)
    fun loadOrder(): SingleCreate<*>
    /** The stored account's order. */
    fun loadStoredOrder(): Single<Order>
    /** Empties every table of the database; emits its name. */
    fun wipeDatabase(): Observable<String>
    fun loadJsonList(key: String, gson: Gson): SingleCreate<*>
    fun getCachedMapLocations(): List<MapLocation>
    /**
     * The name of [station] when it covers [latLng], else RADAR_FAILURE_STATION_MESSAGE; a rain alert needs the station
     * closer than other radar uses do.
     */
    fun findClosestRadarV2(latLng: LatLng, station: RadarStationData, isRainAlert: Boolean = false): String
    fun removeAllNotificationByCategory(category: String?)
    fun deleteNotification(uid: String)
    fun observeChanges(): Observable<*>
    fun storeWeatherSummary(summary: WeatherSummary, units: Units)
    fun loadAccounts(): SingleCreate<*>
    fun loadPendingItems(): SingleCreate<*>
    /** The warning notifications kept on the device by [saveInvisibleNotification]. */
    fun loadInvisibleNotifications(): SingleCreate<*>
    fun saveInvisibleNotification(notification: au.com.alnelin.features.settings.weatherWarning.createNotification.NotificationDatabaseModel): SingleCreate<*>
}
