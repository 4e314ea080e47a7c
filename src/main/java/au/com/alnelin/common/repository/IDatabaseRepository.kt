/*
 * Declares the storage operations for saved locations, placemarks, accounts, devices, push and
 * warning notifications, graph and map configurations, custom and forecast alerts and in-app
 * messages. Reads and writes come in three shapes. SingleCreate and MaybeCreate results run their
 * work when subscribed and give one value, or for Maybe possibly none. Observable results can emit
 * many times. The remaining methods return a value or Unit directly. Nearly every reactive result
 * is star-projected, so callers cast what they receive. Several store and load methods take a Gson
 * from the caller, so the caller picks the conversion settings rather than the repository.
 */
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

interface IDatabaseRepository {
    /**
     * Returns a plain list rather than a reactive source, so the result is fully built before the
     * call returns on the caller's thread.
     */
    fun getStoredFavouriteLocations(): ArrayList<au.com.alnelin.common.model.Location>
    /**
     * An Observable may emit more than once, so subscribers should expect repeated id lists and
     * dispose of the subscription when done.
     */
    fun observeFavouriteLocationIds(): Observable<*>
    fun updateLocationTime(location: au.com.alnelin.common.model.Location, date: Date)
    /**
     * SingleCreate is a Single subclass whose emitter block runs on subscription, so nothing need
     * happen until the result is subscribed. The same holds for every SingleCreate method below.
     */
    fun saveDevice(device: com.alnelin.api.models.Device): SingleCreate<*>
    fun loadAccountUid(): SingleCreate<*>
    /**
     * date and dateFormat may be null, while enabled and zone must always be given.
     */
    fun purgePushNotifications(date: Date?, dateFormat: String?, enabled: Boolean, zone: Int): SingleCreate<*>
    /**
     * latitude must be non-null but longitude and both dates are nullable, so callers may leave
     * out a longitude or either end of the range.
     */
    fun loadPushNotificationsByDateRange(latitude: String, longitude: String?, startGraphDate: Date?, endGraphDate: Date?): SingleCreate<*>
    fun clearGraphConfigsForScreen(key: String): SingleCreate<*>
    /**
     * MaybeCreate can complete without a value, so subscribers need an onComplete path for a key
     * with no match as well as onSuccess.
     */
    fun findByKey(key: String?): MaybeCreate<*>
    fun findByName(key: String): MaybeCreate<*>
    /**
     * Returns Unit, so a caller learns of a failure only through a thrown exception.
     */
    fun saveMeasurementUnit(key: String?, json: String?)
    fun saveClosestLocations(locations: List<Location>, type: SearchWeatherType)
    /**
     * Takes a non-null key, unlike loadCustomAlertNotification, whose key may be null.
     */
    fun loadCustomAlertNotifications(key: String, gson: Gson): SingleCreate<*>
    fun loadSettings(): SingleCreate<*>
    fun deleteInAppMessage(key: String)
    fun loadForecastRadarNotifications(paramString: String, gson: Gson): SingleCreate<*>
    /**
     * The list is nullable and its element type unchecked, so the compiler accepts null or a list
     * of any element type here.
     */
    fun replaceFavouriteLocations(parameter: ArrayList<*>?): Observable<*>
    fun storeForecastAlert(item: ForecastNotificationResponseModel, category: String, gson: Gson)
    fun clearMapConfigs(): SingleCreate<*>
    fun loadMapConfigs(): SingleCreate<*>
    fun loadDeviceUid(): SingleCreate<*>
    fun loadInAppMessages(slug: String?): SingleCreate<*>
    /**
     * Removes by the placemark object, whereas removePlacemark takes only its Int id.
     */
    fun deletePlacemark(placemark: au.com.alnelin.common.model.Placemark)
    fun removePlacemark(id: Int)
    fun clearLocationsAndAccounts()
    fun clearFavouriteLocations()
    fun storeNotification(item: au.com.alnelin.common.model.warningnotification.Notification, category: String, gson: Gson)
    fun loadWidgets(): SingleCreate<*>
    fun updateDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration)
    /**
     * Both insertGraphConfig and saveGraphConfig take a GraphConfiguration and return a
     * SingleCreate, so callers choose between them by name alone.
     */
    fun insertGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*>
    fun loadPreferences(): SingleCreate<*>
    fun loadDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*>
    /**
     * Returns a non-null wrapper directly; any absence of an account must show inside
     * AccountWrapper rather than as null.
     */
    fun getAccount(): AccountWrapper
    fun deleteNotificationByUid(key: String): SingleCreate<*>
    fun getItems(): ArrayList<au.com.alnelin.common.model.Placemark>
    fun loadFavourites(): SingleCreate<*>
    fun deletePushNotificationByUid(key: String): SingleCreate<*>
    fun saveMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*>
    fun loadMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*>
    fun loadNotifications(): SingleCreate<*>
    fun loadLocations(): SingleCreate<*>
    /**
     * Synchronous and non-null, while loadAccountUid gives a uid through a SingleCreate instead.
     */
    fun getAccountUid(): String
    fun getFavouriteLocationIds(): List<*>
    fun deleteAccounts(): SingleCreate<*>
    fun deleteExpiredInAppMessages(): Observable<*>
    fun observeMeasurementPreferencesReset(): Observable<*>
    fun observeByPair(latitude: String, longitude: String): Observable<*>
    fun replaceGraphConfigs(value: ArrayList<*>?): Observable<*>
    /**
     * message may be null, so the call is valid without an in-app message to observe.
     */
    fun observeInAppMessages(message: CustomInAppMessages?): Observable<*>
    fun observeLocationChanges(location: au.com.alnelin.common.model.Location?): Observable<*>
    fun observeFavouriteLocations(): Observable<*>
    fun saveDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*>
    fun loadRegions(): SingleCreate<*>
    /**
     * Accepts null; callers need not check the location before calling.
     */
    fun clearLocation(location: au.com.alnelin.common.model.Location?)
    fun savePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*>
    fun updatePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*>
    fun saveGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*>
    /**
     * Both account writes take the PreferenceService too, so the account and preference data are
     * passed together.
     */
    fun saveAccountPrefs(account: au.com.alnelin.common.model.Account, prefServ: PreferenceService): SingleCreate<*>
    fun saveAccount(account: au.com.alnelin.common.model.Account, prefServ: PreferenceService): SingleCreate<*>
    fun getMeasurementPreferences(): au.com.alnelin.common.model.MeasurementPreferences
    fun loadPushNotifications(code: String): SingleCreate<*>
    /**
     * The Long result is nullable, so callers must handle a null in place of a value.
     */
    fun insertPlacemark(placemark: au.com.alnelin.common.model.Placemark): Long?
    fun removeRecentLocation(location: au.com.alnelin.common.model.Location): Observable<*>
    fun addFavouriteLocation(location: au.com.alnelin.common.model.Location)
    fun replaceMapConfigs(list: ArrayList<*>?): Observable<*>
    fun loadCustomAlertNotification(key: String?, category: String, gson: Gson): SingleCreate<*>
    fun loadData(): SingleCreate<*>
    fun storeCustomAlert(response: CustomWeatherAlertNotificationResponse, category: String, gson: Gson)
    fun observeRecentLocations(): Observable<*>
    fun getAllNotifications(): ArrayList<NotificationDbModel>
    fun resetMeasurementPreferences()
    fun deletePushNotificationById(value: String): SingleCreate<*>
    fun clearGraphConfigs(): SingleCreate<*>
    /**
     * The list may be null; getCachedMapLocations returns a non-null List of the same MapLocation
     * type.
     */
    fun updateMapLocations(locations: ArrayList<MapLocation>?)
    fun clearDevice(): SingleCreate<*>
    /** The stored account's order. */
    fun loadStoredOrder(): Single<Order>
    /** Empties every table of the database; emits its name. */
    fun wipeDatabase(): Observable<String>
    /**
     * Takes the caller's Gson, like the other JSON-backed loads, so the element type depends on
     * how that Gson is set up.
     */
    fun loadJsonList(key: String, gson: Gson): SingleCreate<*>
    fun getCachedMapLocations(): List<MapLocation>
    /**
     * The name of [station] when it covers [latLng], else RADAR_FAILURE_STATION_MESSAGE; a rain alert needs the station
     * closer than other radar uses do.
     */
    fun findClosestRadarV2(latLng: LatLng, station: RadarStationData, isRainAlert: Boolean = false): String
    /**
     * category is nullable, so null is an accepted argument here.
     */
    fun removeAllNotificationByCategory(category: String?)
    fun deleteNotification(uid: String)
    fun observeChanges(): Observable<*>
    /**
     * The summary is stored together with the Units it was fetched in.
     */
    fun storeWeatherSummary(summary: WeatherSummary, units: Units)
    fun loadAccounts(): SingleCreate<*>
    fun loadPendingItems(): SingleCreate<*>
    /** The warning notifications kept on the device by [saveInvisibleNotification]. */
    fun loadInvisibleNotifications(): SingleCreate<*>
    /**
     * Declared with a type from the features settings package, so this repository interface
     * depends on that feature's model.
     */
    fun saveInvisibleNotification(notification: au.com.alnelin.features.settings.weatherWarning.createNotification.NotificationDatabaseModel): SingleCreate<*>
}
