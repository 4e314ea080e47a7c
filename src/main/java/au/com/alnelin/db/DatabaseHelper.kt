/*
 * Stores and reads the app's local data, such as the account, device, favourite and recent
 * locations, graph and map configurations, notifications, placemarks, measurement preferences and
 * cached map locations, by converting between the common model objects and the database row types.
 * Every database access goes through the companion's nullable `database`, so until it is set,
 * reads give empty or null results and writes are skipped. Many repository methods return a
 * SingleCreate, MaybeCreate or Observable.create whose body runs only when subscribed, while
 * others, such as observeRecentLocations or loadPushNotifications, query at call time and only
 * wrap the result. The @Synchronized methods lock the one instance, so their bodies never overlap
 * with each other.
 */
package au.com.alnelin.db

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.extensions.doubleOrZero
import au.com.alnelin.common.extensions.floatOrZero
import au.com.alnelin.common.extensions.intOrZero
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.Order
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.settings.incomingrainalerts.RADAR_FAILURE_STATION_MESSAGE
import com.alnelin.api.models.radarstation.RadarStationData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.single.SingleCreate
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Date
import java.util.TimeZone

import unnamed.GraphConfigurationSaver
import unnamed.DatabaseQueryTask
import io.reactivex.SingleOnSubscribe
import unnamed.NotificationLoader
import unnamed.LocationDatabaseTask
import unnamed.MapConfigurationSubscriber
import io.reactivex.MaybeOnSubscribe
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Implements IDatabaseRepository; apart from a Gson and a list type it holds no data of its own,
 * and all stored data is reached through the companion's `database`.
 */
class DatabaseHelper : IDatabaseRepository {

    /**
     * Used by serializeMapLocations, getCachedMapLocations and the invisible-notification methods;
     * the other JSON methods take a Gson from the caller instead.
     */
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type at runtime, so Gson builds MapLocation objects; a plain
     * List class would give untyped map entries instead.
     */
    private val mapLocationsListType: Type = object : TypeToken<List<MapLocation>>() {}.type

    /**
     * Null and empty lists both give null, and a Gson failure is logged and also gives null;
     * getCachedMapLocations turns a null or blank stored value back into an empty list, so these
     * cases read back alike.
     */
    fun serializeMapLocations(locations: List<MapLocation>?): String? {
        if (locations.isNullOrEmpty()) return null
        return try {
            gson.toJson(locations)
        } catch (e: Exception) {
            Timber.e(e, "serializeMapLocations failed")
            null
        }
    }

    /**
     * Rows are rebuilt with their existing _id and a position equal to their list index:
     * reordering [A, B, C] to [C, A, B] stores C at 0, A at 1 and B at 2.
     */
    fun updateGraphConfigurationPositions(configurations: ArrayList<au.com.alnelin.common.model.GraphConfiguration>) {
        // Each configuration's position is its index in the list
        val list = configurations.mapIndexed { index, configuration ->
            GraphConfiguration(
                configuration._id,
                configuration.locationId,
                configuration.locationName,
                configuration.title,
                configuration.graphPlotIds,
                configuration.graphPlotNames,
                index,
                configuration.screenName
            )
        }
        // Without a database the new positions are dropped without notice.
        database?.graphConfigurationDao?.updateAll(list)
    }

    fun updateMapConfigurationPositions(configurations: ArrayList<au.com.alnelin.common.model.MapConfiguration>) {
        // Each configuration's position is its index in the list
        val list = configurations.mapIndexed { index, configuration ->
            MapConfiguration(
                configuration._id,
                configuration.locationId,
                configuration.locationName,
                configuration.title,
                configuration.layerIds,
                configuration.layerNames,
                index,
                configuration.extra
            )
        }
        database?.mapConfigurationDao?.updateAll(list)
    }

    /**
     * The new row takes the current row count as its position, so it sorts after the rest: with
     * three stored rows it gets position 3. The id is passed as null.
     */
    fun insertDefaultGraphConfiguration(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration) {
        val newItem =
            DefaultGraphConfiguration(
                null,
                configuration.screenName,
                configuration.locationId,
                configuration.locationName,
                configuration.title,
                configuration.graphPlotIds,
                configuration.graphPlotNames,
                database?.defaultGraphConfigurationDao?.getCount()
            )
        database?.defaultGraphConfigurationDao?.insert(newItem)
    }

    /**
     * Only configurations with a non-empty screenName and a locationId are kept; others are
     * dropped without notice. These rows get a null position, unlike
     * insertDefaultGraphConfiguration, which appends by count.
     */
    fun insertDefaultGraphConfigurations(configurations: ArrayList<au.com.alnelin.common.model.GraphConfiguration>) {
        val list = ArrayList<DefaultGraphConfiguration>()
        for (configuration in configurations) {
            // isNullOrEmpty rejects both null and "" screen names; the !! below is still needed
            // because the properties are read again and cannot be smart-cast.
            if (!configuration.screenName.isNullOrEmpty() && configuration.locationId != null) {
                list.add(
                    DefaultGraphConfiguration(
                        null,
                        configuration.screenName!!,
                        configuration.locationId!!,
                        configuration.locationName,
                        configuration.title,
                        configuration.graphPlotIds,
                        configuration.graphPlotNames,
                        null
                    )
                )
            }
        }
        database?.defaultGraphConfigurationDao?.insertAll(list)
    }

    /**
     * title, graphPlotIds and graphPlotNames are required: a null in any of them throws
     * NullPointerException from !! before anything is written. The position is the current row
     * count, so the new configuration is appended at the end.
     */
    fun insertGraphConfiguration(configuration: au.com.alnelin.common.model.GraphConfiguration) {
        val newItem =
            GraphConfiguration(
                null,
                configuration.locationId,
                configuration.locationName,
                configuration.title!!,
                configuration.graphPlotIds!!,
                configuration.graphPlotNames!!,
                database?.graphConfigurationDao?.getCount(),
                configuration.screenName
            )
        database?.graphConfigurationDao?.insert(newItem)
    }

    /**
     * Same rule for map configurations: title, layerIds and layerNames must be non-null or !!
     * throws, and the row count becomes the position.
     */
    fun insertMapConfiguration(configuration: au.com.alnelin.common.model.MapConfiguration) {
        val newItem =
            MapConfiguration(
                null,
                configuration.locationId,
                configuration.locationName,
                configuration.title!!,
                configuration.layerIds!!,
                configuration.layerNames!!,
                database?.mapConfigurationDao?.getCount(),
                configuration.extra
            )
        database?.mapConfigurationDao?.insert(newItem)
    }

    /**
     * Copies each stored default row into a model object field by field, position included; the
     * result is empty without a database and follows the order getAll returns.
     */
    fun getDefaultGraphConfigurations(): ArrayList<au.com.alnelin.common.model.DefaultGraphConfiguration> {
        val list = ArrayList<au.com.alnelin.common.model.DefaultGraphConfiguration>()
        val configurations = database?.defaultGraphConfigurationDao?.getAll() ?: emptyList()
        for (configuration in configurations) {
            list.add(
                au.com.alnelin.common.model.DefaultGraphConfiguration(
                    configuration._id,
                    configuration.screenName,
                    configuration.locationId,
                    configuration.locationName,
                    configuration.title,
                    configuration.plotIds,
                    configuration.plotNames,
                    configuration.position
                )
            )
        }
        return list
    }

    /**
     * Order is as returned by getAllGraphConfigurations; the position field is copied through, so
     * callers see the values written by the insert and reorder methods above.
     */
    fun getGraphConfigurations(): ArrayList<au.com.alnelin.common.model.GraphConfiguration> {
        val list = ArrayList<au.com.alnelin.common.model.GraphConfiguration>()
        val configurations = database?.getAllGraphConfigurations() ?: emptyList()
        for (configuration in configurations) {
            list.add(
                au.com.alnelin.common.model.GraphConfiguration(
                    configuration._id,
                    configuration.locationId,
                    configuration.locationName,
                    configuration.title,
                    configuration.plotIds,
                    configuration.plotNames,
                    configuration.position,
                    configuration.screenName
                )
            )
        }
        return list
    }

    /**
     * Same mapping for map configurations, with layer ids and names and the extra field copied
     * through.
     */
    fun getMapConfigurations(): ArrayList<au.com.alnelin.common.model.MapConfiguration> {
        val list = ArrayList<au.com.alnelin.common.model.MapConfiguration>()
        val configurations = database?.getAllMapConfigurations() ?: emptyList()
        for (configuration in configurations) {
            list.add(
                au.com.alnelin.common.model.MapConfiguration(
                    configuration._id,
                    configuration.locationId,
                    configuration.locationName,
                    configuration.title,
                    configuration.layerIds,
                    configuration.layerNames,
                    configuration.position,
                    configuration.extra
                )
            )
        }
        return list
    }

    /**
     * Builds a Device from each stored row and returns the last one, or null when none is stored.
     * saveDevice2 clears the table before inserting, so it normally holds one row.
     */
    fun getDevice(): com.alnelin.api.models.Device? {
        var device: com.alnelin.api.models.Device? = null
        val devices = database?.getDevice() ?: ArrayList()
        for (storedDevice in devices) {
            device = com.alnelin.api.models.Device()
            device.uid = storedDevice.uId
            device.token = storedDevice.token
            device.lat = storedDevice.lat
            device.lng = storedDevice.lng
        }
        return device
    }

    /**
     * Reads the rows stored under the given category with type "WeatherWarningNotification", the
     * type storeNotification writes. A row whose JSON fails to parse stops the loop: the items
     * parsed before it are returned, the rest are skipped, and the error is logged.
     */
    fun getWeatherWarningNotifications(
        category: String,
        gson: Gson
    ): ArrayList<au.com.alnelin.common.model.warningnotification.Notification> {
        val list = ArrayList<au.com.alnelin.common.model.warningnotification.Notification>()
        val notifications =
            database?.getNotifications(category, "WeatherWarningNotification") ?: ArrayList()
        try {
            for (notification in notifications) {
                val item = gson.fromJson(
                    notification?.value,
                    au.com.alnelin.common.model.warningnotification.Notification::class.java
                )
                list.add(item)
            }
            return list
        } catch (e: Exception) {
            // Timber.tag sets the tag only for the next log call, which is the Timber.d below.
            Timber.tag("DatabaseHelper")
            Timber.d(e)
            return list
        }
    }

    fun addAccount(account: au.com.alnelin.common.model.Account, service: PreferenceService) {
        val subscription: Subscription? = account.subscription
        val hasSubscription = subscription?.subscriptionExpiryDateTime != null
        val email = account.email
        val isGhost = email?.equals("shadow@mail.example", ignoreCase = true) ?: false
        val firstName = if (account.firstName != null) account.firstName else ""
        val lastName = if (account.lastName != null) account.lastName else ""
        val ghostFlag = if (isGhost) "Y".lowercase() else ""
        val premiumFlag = if (hasSubscription) "Y".lowercase() else ""
        val mapLocationsJson = serializeMapLocations(account.mapLocations)
        val newAccount =
            Account(
                null,
                account.uid,
                firstName,
                lastName,
                account.email,
                ghostFlag,
                account.createdDateTime,
                account.loggedInDateTime,
                premiumFlag,
                mapLocationsJson
            )
        database?.removeAddAccount(newAccount)
        // The preference write comes after the database call, so if that call throws, the stored
        // email is left unchanged.
        account.email?.let {
            service.putString("account_email_id", it)
        }
    }

    /**
     * Every returned location is marked favourite and carries its stored temperature unit under
     * "temperature". A row without a locationId gets id -1, and TimeZone.getTimeZone gives GMT for
     * an id it does not recognise.
     */
    override fun getStoredFavouriteLocations(): ArrayList<au.com.alnelin.common.model.Location> {

        val favouriteList = database?.getAllFavouriteLocations() ?: ArrayList()
        val list = ArrayList<au.com.alnelin.common.model.Location>()
        for (f in favouriteList) {
            val loc = au.com.alnelin.common.model.Location()
            val units = au.com.alnelin.common.model.Units()
            units.addUnit("temperature", f.temperatureUnit)
            loc.id = f.locationId ?: -1
            loc.name = f.name
            loc.state = f.state
            loc.region = f.region
            loc.temperatureMin = f.tempMin.intOrZero()
            loc.temperatureMax = f.tempMax.intOrZero()
            loc.temperatureNow = f.tempNow.floatOrZero()
            loc.precisCode = f.precisCode
            loc.precisOverlayCode = f.precisOverlayCode
            loc.units = units
            loc.latitude = (f.latitude.doubleOrZero())
            loc.longitude = (f.longitude.doubleOrZero())
            loc.timeZone = TimeZone.getTimeZone(f.timeZone)
            loc.typeId = f.typeId.intOrZero()
            loc.isFavourite = true
            list.add(loc)

        }

        return list
    }

    /**
     * Queried when this method is called, not on subscription, so every subscriber sees that same
     * snapshot.
     */
    override fun observeFavouriteLocationIds(): Observable<*> {
        val favouriteList = database?.getAllFavouriteLocationIds() ?: emptyList()
        return Observable.just(favouriteList)
    }

    /**
     * Builds a recent-location row stamped with the given time in epoch milliseconds.
     */
    override fun updateLocationTime(location: au.com.alnelin.common.model.Location, date: Date) {
        val recentLocation =
            RecentLocation(
                null,
                location.id,
                location.name,
                location.region,
                location.state,
                location.latitude,
                location.longitude,
                location.timeZone.id,
                location.typeId,
                date.getTime()
            )
        // A location with no recent row gives null here and the new row keeps a null _id;
        // otherwise the stored _id is reused so addRecentSearchLocation writes with that id.
        val dbid = database?.getRecentLocationId(location.id)
        if (dbid != null) {
            recentLocation._id = dbid

        }
        database?.addRecentSearchLocation(recentLocation)
    }

    /**
     * The lock is held only while the SingleCreate is built. The save runs later on
     * subscription, outside this lock.
     */
    @Synchronized
    override fun saveDevice(device: com.alnelin.api.models.Device): SingleCreate<*> {
        // The device is written only when subscribed; success emits true, and any exception from
        // saveDevice2 reaches the subscriber through onError.
        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                saveDevice2(device)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
    }

    @Synchronized
    fun saveDevice2(device: com.alnelin.api.models.Device) {
        val nDevice =
            Device(
                null,
                device.uid,
                device.token,
                device.lat,
                device.lng,
                device.deviceType.name
            )

        database?.let {
            it.deviceDao.deleteAll()
            it.deviceDao.insert(nDevice)
        }
    }

    @Synchronized
    override fun loadAccountUid(): SingleCreate<*> {
        return SingleCreate(
            DatabaseQueryTask(this, 4)
        )

    }

    override fun purgePushNotifications(
        date: Date?,
        dateFormat: String?,
        enabled: Boolean,
        zone: Int
    ): SingleCreate<*> {

        return SingleCreate(PushNotificationPurger(date, dateFormat, enabled, zone))

    }

    /**
     * The query runs on subscription. A null start or end date makes !! throw inside the try, so
     * the subscriber gets onError; a null longitude is sent as "". Stored createDate milliseconds
     * are turned back into Date objects.
     */
    override fun loadPushNotificationsByDateRange(
        latitude: String,
        longitude: String?,
        startGraphDate: Date?,
        endGraphDate: Date?
    ): SingleCreate<*> {

        val locations = ArrayList<Any>()

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                val pushNotifications = database?.pushNotificationsDao?.getByCountryAndDateRange(latitude, longitude.orEmpty(), startGraphDate!!, endGraphDate!!) ?: emptyList()
                for (notification in pushNotifications) {
                    locations.add(au.com.alnelin.common.model.PushNotification(Date(notification.createDate), notification.notificationUid, notification.category, notification.country, notification.value, notification.prefix, providerId = notification.providerId, lat = notification.lat, lng = notification.lng, messageType = notification.messageType))
                    Timber.tag("DatabaseHelper").d("notification $notification")
                }
                emitter.onSuccess(locations)
            } catch (e: Exception) {
                emitter.onError(e)
                Timber.tag("DatabaseHelper").e(e)
            }
        })

    }

    /**
     * Both calls run inside one try: if the first throws, the second is skipped and onError is
     * emitted. Without a database nothing is touched, but true is still emitted.
     */
    override fun clearGraphConfigsForScreen(key: String): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                database?.let {
                    it.graphConfigurationDao.clearScreenName(key)
                    it.defaultGraphConfigurationDao.deleteByScreenName(key)
                }
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * A null key, no matching row and any exception all end in onError with the same "Graph
     * configuration not found" message, so the caller cannot tell them apart; this Maybe never
     * completes empty.
     */
    override fun findByKey(key: String?): MaybeCreate<*> {

        return MaybeCreate(MaybeOnSubscribe<Any> { emitter ->
            try {
                // key?.let skips the query for a null key, leaving configuration null.
                val configuration = key?.let { database?.graphConfigurationDao?.getByScreenName(it) }
                if (configuration != null) {
                    emitter.onSuccess(au.com.alnelin.common.model.GraphConfiguration(configuration._id, configuration.locationId, configuration.locationName, configuration.title, configuration.plotIds, configuration.plotNames, configuration.position, configuration.screenName))
                } else {
                    emitter.onError(Exception("Graph configuration not found"))
                }
            } catch (e: Exception) {
                emitter.onError(Exception("Graph configuration not found"))
            }
        })

    }

    /**
     * Unlike findByKey, an exception is passed on as it is, and the absence of a row gives a
     * message naming the key.
     */
    override fun findByName(key: String): MaybeCreate<*> {

        return MaybeCreate(MaybeOnSubscribe<Any> { emitter ->
            try {
                val configuration = database?.defaultGraphConfigurationDao?.getByScreenName(key)
                if (configuration != null) {
                    emitter.onSuccess(au.com.alnelin.common.model.DefaultGraphConfiguration(configuration._id, configuration.screenName, configuration.locationId, configuration.locationName, configuration.title, configuration.plotIds, configuration.plotNames, configuration.position))
                } else {
                    emitter.onError(Throwable("No default graph configuration found for $key"))
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * "apm" is the atmospheric pressure code. If getMeasurementPreferences already has a value for
     * it, that row is updated; otherwise a fresh row is inserted with code "apm", the JSON and
     * flag "N". Every other key goes only through updateMeasurementPreference, with a null key or
     * JSON sent as "".
     */
    @Synchronized
    override fun saveMeasurementUnit(key: String?, json: String?) {
        if (key == "apm") {
            // getMeasurementPreferences reads every row and keys them by code, so this checks for
            // a stored "apm" value.
            if (getMeasurementPreferences().get("apm") != null) {
                database?.updateMeasurementPreference("apm", json.orEmpty())
            } else {
                val pref = Companion.Measurement.ATMOSPHERIC_PRESSURE_MEASUREMENT
                val measurements =
                    MeasurementPreferences(
                        null,
                        pref.measurementName,
                        pref.initialCode,
                        json,
                        "N"
                    )

                // Deleting by name before inserting means the insert does not add a second row
                // with the atmospheric pressure name.
                database?.let {
                    it.measurementPrefsDao.deleteByName(pref.measurementName)
                    it.measurementPrefsDao.insert(measurements)
                }
            }
        } else {
            database?.updateMeasurementPreference(key.orEmpty(), json.orEmpty())
        }
    }

    /**
     * Marks the stored favourites among the closest locations (the list shows them first); the
     * locations themselves are cached by the repositories, not stored here.
     */
    override fun saveClosestLocations(locations: List<Location>, type: com.alnelin.api.enums.SearchWeatherType) {
        // Without a database the set is empty, so every location is then marked as not a
        // favourite.
        val favouriteIds = database?.favouriteLocationsDao?.getAllIds().orEmpty()
        locations.forEach { it.isFavourite = it.id in favouriteIds }
    }

    override fun loadCustomAlertNotifications(key: String, gson: Gson): SingleCreate<*> {

        return SingleCreate(NotificationLoader(key, gson, 2))

    }

    override fun loadSettings(): SingleCreate<*> {

        return SingleCreate(NotificationCleanupTask())

    }

    override fun deleteInAppMessage(key: String) {

        // Runs at once on the calling thread, not on subscription.
        database?.customInAppMessageDao?.deleteById(key)

    }

    override fun loadForecastRadarNotifications(paramString: String, gson: Gson): SingleCreate<*> {

        return SingleCreate(NotificationLoader(paramString, gson, 0))

    }

    override fun replaceFavouriteLocations(parameter: ArrayList<*>?): Observable<*> {

        return Observable.create(
            LocationDatabaseTask(
                2,
                parameter
            )
        )

    }

    /**
     * The item is saved as JSON under type "ForecastRadarNotification". getNotificationId decides
     * the path: no row for the uid means insert, otherwise update, and the row passed carries a
     * null id either way. With a database set, a null uid makes !! throw NullPointerException.
     */
    @Synchronized
    override fun storeForecastAlert(
        item: ForecastNotificationResponseModel,
        category: String,
        gson: Gson
    ) {

        val data = gson.toJson(item)

        val newItem =
            Notification(null, item.uid, "ForecastRadarNotification", category, data)
        val searchKey = database?.getNotificationId(item.uid!!)
        if (searchKey == null) {
            database?.addNotification(newItem)
        } else {
            database?.updateNotification(newItem)
        }

    }

    /**
     * Without a database nothing is deleted, but true is still emitted.
     */
    override fun clearMapConfigs(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                database?.mapConfigurationDao?.deleteAll()
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Reads on subscription, so the list reflects the rows at that moment.
     */
    override fun loadMapConfigs(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(getMapConfigurations())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Emits the stored device's uid, or "" when no device or uid is stored.
     */
    @Synchronized
    override fun loadDeviceUid(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(getDevice()?.uid ?: "")
            } catch (e: Exception) {
                throw Exception()
            }
        })

    }

    /**
     * A null slug skips the query and emits an empty list.
     */
    override fun loadInAppMessages(slug: String?): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(slug?.let { database?.getCustomInAppMessages(it) } ?: ArrayList<Any>())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Builds a row that carries the placemark's own id and passes it to updatePlacemark.
     */
    override fun deletePlacemark(placemark: au.com.alnelin.common.model.Placemark) {
        val newPlacemark =
            Placemark(
                placemark.id,
                placemark.title,
                placemark.date,
                placemark.lat,
                placemark.lng,
                placemark.currentLat,
                placemark.currentLng
            )

        database?.updatePlacemark(newPlacemark)

    }

    override fun removePlacemark(id: Int) {
        database?.deletePlacemark(id)

    }

    /**
     * Favourite locations, recent locations and accounts are cleared; the device, notifications,
     * configurations, placemarks and measurement preferences are left as they are.
     */
    @Synchronized
    override fun clearLocationsAndAccounts() {

        database?.favouriteLocationsDao?.deleteAll()
        database?.recentLocationsDao?.deleteAll()
        database?.accountsDao?.clearAccounts()

    }

    /** Only the favourite locations are cleared, before the server's list is stored. */
    @Synchronized
    override fun clearFavouriteLocations() {
        database?.favouriteLocationsDao?.deleteAll()
    }

    /**
     * Same insert-or-update by uid as storeForecastAlert, but under type
     * "WeatherWarningNotification", the type getWeatherWarningNotifications reads back.
     */
    @Synchronized
    override fun storeNotification(
        item: au.com.alnelin.common.model.warningnotification.Notification,
        category: String,
        gson: Gson
    ) {

        val data = gson.toJson(item)

        val newItem =
            Notification(null, item.uid, "WeatherWarningNotification", category, data)
        val searchKey = database?.getNotificationId(item.uid!!)
        if (searchKey == null) {
            database?.addNotification(newItem)
        } else {
            database?.updateNotification(newItem)
        }

    }

    override fun loadWidgets(): SingleCreate<*> {

        return SingleCreate(DatabaseQueryTask(this, 0))

    }

    /**
     * Copies every field, _id and position included, into the row passed to upsert.
     */
    override fun updateDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration) {

        val newItem =
            DefaultGraphConfiguration(
                configuration._id,
                configuration.screenName,
                configuration.locationId,
                configuration.locationName,
                configuration.title,
                configuration.graphPlotIds,
                configuration.graphPlotNames,
                configuration.position
            )

        database?.defaultGraphConfigurationDao?.upsert(newItem)

    }

    override fun insertGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*> {

        return SingleCreate(GraphConfigurationSaver(this, configuration, 0))

    }

    /**
     * Emits an empty Device when none is stored, since a Single cannot emit null.
     */
    override fun loadPreferences(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(getDevice() ?: com.alnelin.api.models.Device())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Writes on subscription and emits true once updateDefaultGraphConfig returns, or onError with
     * its exception; saveDefaultGraphConfig does the same.
     */
    override fun loadDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                updateDefaultGraphConfig(configuration)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Each stored row overwrites the wrapper's fields, so with several rows the last one wins;
     * with none, an empty AccountWrapper is returned.
     */
    override fun getAccount(): AccountWrapper {

        val account: AccountWrapper = AccountWrapper()
        val accountTable = database?.getAccount()
        if (accountTable != null) {
            for (i in accountTable) {
                val createdDateTime = i.createdDateTime
                val loggedInDateTime = i.loggedInDateTime
                val premium = i.isPremiumAccount
                account.uid = i.uId
                account.firstName = i.firstName
                account.lastName = i.lastName
                account.email = i.email
                // addAccount writes the lowercase "y", so a stored "Y" would read as false here
                // and for the premium flag below.
                account.isGhostId = i.ghostId == "Y".lowercase()
                account.credentials
                account.createdDateAndTime =
                    if (!createdDateTime.isNullOrEmpty()) Utils.parseDate(createdDateTime) else null
                // Dates are parsed only when the stored text is non-empty; otherwise the field is
                // null.
                account.loggedInDateAndTime =
                    if (!loggedInDateTime.isNullOrEmpty()) Utils.parseDate(loggedInDateTime) else null
                account.isPremiumAccount = premium != null && premium == "Y".lowercase()
            }
        }

        return account

    }

    override fun deleteNotificationByUid(key: String): SingleCreate<*> {

        return SingleCreate(NotificationRemover(this, key))

    }

    /**
     * Copies each stored placemark, id included; empty without a database.
     */
    override fun getItems(): ArrayList<au.com.alnelin.common.model.Placemark> {

        val placemarks = ArrayList<au.com.alnelin.common.model.Placemark>()
        val placemarkList = database?.getAllPlacemarks() ?: emptyList()

        for (placemark in placemarkList) {
            placemarks.add(
                au.com.alnelin.common.model.Placemark(
                    placemark._id,
                    placemark.title,
                    placemark.date,
                    placemark.lat,
                    placemark.lng,
                    placemark.currentLat,
                    placemark.currentLng
                )
            )

        }

        return placemarks

    }

    /**
     * Emits the default graph configurations, read on subscription.
     */
    override fun loadFavourites(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(getDefaultGraphConfigurations())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    override fun deletePushNotificationByUid(key: String): SingleCreate<*> {

        return SingleCreate(NotificationRemover(key))

    }

    override fun saveMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*> {

        return SingleCreate(MapConfigurationSubscriber(this, configuration, 1))

    }

    override fun loadMapConfig(configuration: au.com.alnelin.common.model.MapConfiguration): SingleCreate<*> {

        return SingleCreate(MapConfigurationSubscriber(this, configuration, 0))

    }

    override fun loadNotifications(): SingleCreate<*> {

        return SingleCreate(NotificationCleanupTask(this, 2))

    }

    /**
     * Emits the graph configurations, read on subscription.
     */
    override fun loadLocations(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                emitter.onSuccess(getGraphConfigurations())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Keeps the last non-null uid among the account rows, or "" when there is none.
     */
    @Synchronized
    override fun getAccountUid(): String {

        var resultKey = ""
        val results = database?.getAccount()?.mapNotNull { it.uId } ?: ArrayList()
        for (listItem in results) {
            resultKey = listItem
        }

        return resultKey

    }

    override fun getFavouriteLocationIds(): List<*> {

        return database?.getAllFavouriteLocationIds() ?: emptyList<Any>()

    }

    @Synchronized
    override fun deleteAccounts(): SingleCreate<*> {

        return SingleCreate(
            NotificationCleanupTask(this, 3)
        )

    }

    /**
     * Deletes the messages that expired before the current instant; DateTime in UTC converted with
     * toDate is that instant.
     */
    override fun deleteExpiredInAppMessages(): Observable<*> {

        return Observable.create<Any> { emitter ->
            try {
                database?.customInAppMessageDao?.deleteExpired(DateTime(DateTimeZone.UTC).toDate())
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                emitter.onNext(Unit)
                emitter.onComplete()
            }
        }

    }

    /**
     * The reset runs as soon as this is called, not on subscription; the Observable only emits
     * Unit afterwards.
     */
    override fun observeMeasurementPreferencesReset(): Observable<*> {

        resetMeasurementPreferences()
        return Observable.just(
            Unit
        )

    }

    override fun observeByPair(
        latitude: String,
        longitude: String
    ): Observable<*> {

        return Observable.create(DatabaseOperationSubscriber(latitude, this, longitude))

    }

    override fun replaceGraphConfigs(value: ArrayList<*>?): Observable<*> {

        return Observable.create(
            LocationDatabaseTask(
                this,
                value,
                1
            )
        )

    }

    /**
     * Saved on subscription; a null message makes !! throw inside the try, which is reported
     * through onError.
     */
    override fun observeInAppMessages(message: CustomInAppMessages?): Observable<*> {

        return Observable.create<Any> { emitter ->
            try {
                database?.saveCustomInAppMessages(message!!)
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                emitter.onNext(Unit)
                emitter.onComplete()
            }
        }

    }

    /**
     * Removal runs immediately at call time; the Observable only signals Unit after it.
     */
    override fun observeLocationChanges(location: au.com.alnelin.common.model.Location?): Observable<*> {
        clearLocation(location)
        return Observable.just(Unit)
    }

    override fun observeFavouriteLocations(): Observable<*> {

        return Observable.create(DatabaseQueryTask(this, 1))

    }

    override fun saveDefaultGraphConfig(configuration: au.com.alnelin.common.model.DefaultGraphConfiguration): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                updateDefaultGraphConfig(configuration)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    override fun loadRegions(): SingleCreate<*> {

        return SingleCreate(DatabaseQueryTask(this, 2))

    }

    /**
     * The recent row is removed by the location id as a string; a null location does nothing.
     */
    override fun clearLocation(location: au.com.alnelin.common.model.Location?) {
        location?.let {
            database?.removeRecentSearchLocation(it.id.toString())
        }
    }

    /**
     * Dates are stored as epoch milliseconds, with a null alternateDate kept as null. The
     * conversion happens now; the task runs only when subscribed.
     */
    override fun savePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*> {
        val push =
            PushNotification(
                item.createDate.time,
                item.notificationUid,
                item.category,
                item.country,
                item.value,
                item.prefix,
                item.alternateDate?.time,
                item.providerId,
                item.lat,
                item.lng,
                item.messageType
            )

        return SingleCreate(
            DatabaseWriteTask(push, 1)
        )

    }

    /**
     * Same conversion as savePushNotification; the model and the converted row are both handed to
     * PushNotificationSaver.
     */
    override fun updatePushNotification(item: au.com.alnelin.common.model.PushNotification): SingleCreate<*> {
        val push =
            PushNotification(
                item.createDate.time,
                item.notificationUid,
                item.category,
                item.country,
                item.value,
                item.prefix,
                item.alternateDate?.time,
                item.providerId,
                item.lat,
                item.lng,
                item.messageType
            )

        return SingleCreate(
            PushNotificationSaver(item, push)
        )

    }

    override fun saveGraphConfig(configuration: au.com.alnelin.common.model.GraphConfiguration): SingleCreate<*> {

        return SingleCreate(GraphConfigurationSaver(this, configuration, 1))

    }

    @Synchronized
    override fun saveAccountPrefs(
        account: au.com.alnelin.common.model.Account,
        prefServ: PreferenceService
    ): SingleCreate<*> {

        return SingleCreate(DatabaseOperationSubscriber(this, account, prefServ, 3))

    }

    @Synchronized
    override fun saveAccount(
        account: au.com.alnelin.common.model.Account,
        prefServ: PreferenceService
    ): SingleCreate<*> {

        return SingleCreate(DatabaseOperationSubscriber(this, account, prefServ, 2))

    }

    /**
     * Builds a fresh object on each call, adding every row's value under its code, the Measurement
     * initialCode such as "t" for temperature. The result is empty without a database.
     */
    override fun getMeasurementPreferences(): au.com.alnelin.common.model.MeasurementPreferences {
        val measurementPreferences = au.com.alnelin.common.model.MeasurementPreferences()
        val list = database?.measurementPrefsDao?.getAll() ?: emptyList()
        for (prefs in list) {
            measurementPreferences.add(prefs.code, prefs.value)
        }
        return measurementPreferences
    }

    /**
     * Gives the same result as getMeasurementPreferences.
     */
    suspend fun getPreferences(): au.com.alnelin.common.model.MeasurementPreferences {

        val measurementPreferences = au.com.alnelin.common.model.MeasurementPreferences()
        val list = database?.measurementPrefsDao?.getAll() ?: emptyList()
        for (prefs in list) {
            measurementPreferences.add(prefs.code, prefs.value)
        }

        return measurementPreferences

    }

    /**
     * The query and the mapping run when this method is called; only the hand-off to
     * LocationDatabaseTask waits for subscription. The row _id is carried into each model.
     */
    override fun loadPushNotifications(code: String): SingleCreate<*> {

        val items = ArrayList<au.com.alnelin.common.model.PushNotification>()
        val pushList = database?.getPushNotifications(code) ?: emptyList()
        for (item in pushList) {
            // A null alternateDate stays null; otherwise its milliseconds become a Date again.
            val alternateDate = item.alternateDate?.let { Date(it) }
            items.add(
                au.com.alnelin.common.model.PushNotification(
                    Date(item.createDate),
                    item.notificationUid,
                    item.category,
                    item.country,
                    item.value,
                    item.prefix,
                    item._id,
                    alternateDate,
                    item.providerId,
                    item.lat,
                    item.lng
                )
            )
        }

        return SingleCreate(
            LocationDatabaseTask(3, items)
        )

    }

    /**
     * The id is passed as null; the result is whatever the database's insertPlacemark returns, or
     * null without a database.
     */
    override fun insertPlacemark(placemark: au.com.alnelin.common.model.Placemark): Long? {

        val newPlacemark =
            Placemark(
                null,
                placemark.title,
                placemark.date,
                placemark.lat,
                placemark.lng,
                placemark.currentLat,
                placemark.currentLng
            )

        return database?.insertPlacemark(newPlacemark)

    }

    /**
     * Unlike observeLocationChanges, the removal waits for subscription.
     */
    override fun removeRecentLocation(location: au.com.alnelin.common.model.Location): Observable<*> {

        return Observable.create<Any> { emitter ->
            clearLocation(location)
            emitter.onNext(Unit)
            emitter.onComplete()
        }

    }

    /**
     * A new favourite is appended: its position is the current count, so with two favourites it
     * gets 2. It starts with status "add", sentToServer "N" and an empty temperature unit, which
     * storeWeatherSummary later fills in.
     */
    override fun addFavouriteLocation(location: au.com.alnelin.common.model.Location) {
        val favouriteLocation =
            FavouriteLocation(
                null,
                location.id,
                location.name,
                location.region,
                location.state,
                location.temperatureMin,
                location.temperatureMax,
                location.temperatureNow,
                location.precisCode,
                location.precisOverlayCode,
                "",
                location.latitude,
                location.longitude,
                "add",
                location.timeZone.id,
                location.typeId,
                "N",
                database?.favouriteLocationsDao?.count()
            )
        // If the location is already a favourite, its stored _id is reused for the insert;
        // otherwise _id stays null.
        val dbid = database?.getFavouriteLocationId(location.id)
        if (dbid != null) {
            favouriteLocation._id = dbid
        }
        database?.favouriteLocationsDao?.insert(favouriteLocation)
    }

    override fun replaceMapConfigs(list: ArrayList<*>?): Observable<*> {

        return Observable.create(LocationDatabaseTask(this, list, 0))

    }

    override fun loadCustomAlertNotification(key: String?, category: String, gson: Gson): SingleCreate<*> {

        return SingleCreate(DatabaseOperationSubscriber(key, category, gson, 0))

    }

    override fun loadData(): SingleCreate<*> {

        return SingleCreate(NotificationCleanupTask(this, 0))

    }

    /**
     * Any condition of type 11 makes the row a forecast radar alert: conditions [3, 11] give
     * "ForecastRadarNotification", while [3, 5] or no conditions give "AlertNotification".
     */
    override fun storeCustomAlert(
        response: CustomWeatherAlertNotificationResponse,
        category: String,
        gson: Gson
    ) {

        val data = gson.toJson(response)
        // Condition type 11 marks a forecast radar alert
        val type =
            if (response.notificationAlertConditions.any { it.notificationAlertConditionType?.id == 11 }) {
                "ForecastRadarNotification"
            } else {
                "AlertNotification"
            }

        val newItem = Notification(null, response.uid, type, category, data)
        // The row is then inserted or updated by uid, as in storeForecastAlert; with a database
        // set, a null uid makes !! throw.
        val searchKey = database?.getNotificationId(response.uid!!)
        if (searchKey == null) {
            database?.addNotification(newItem)
        } else {
            database?.updateNotification(newItem)
        }

    }

    /**
     * Rows are read and mapped when this is called. A null dateTime gives a lastVisited of epoch 0, and null
     * coordinates become 0.0.
     */
    override fun observeRecentLocations(): Observable<*> {

        // Runs when called; the Observable emits this one list.
        val list = ArrayList<au.com.alnelin.common.model.Location>()
        val recentLocations = database?.getRecentLocations() ?: ArrayList()
        for (recent in recentLocations) {
            val loc = au.com.alnelin.common.model.Location()
            loc.id = recent.locationId.intOrZero()
            loc.name = recent.name
            loc.region = recent.region
            loc.state = recent.state
            loc.lastVisited = Date(recent.dateTime.longOrZero())
            loc.latitude = recent.latitude.doubleOrZero()
            loc.longitude = recent.longitude.doubleOrZero()
            loc.timeZone = TimeZone.getTimeZone(recent.timeZone)
            loc.typeId = recent.typeId.intOrZero()
            list.add(loc)
        }

        return Observable.just(list)

    }

    /**
     * Copies every stored notification row into a NotificationDbModel; empty without a database.
     */
    override fun getAllNotifications(): ArrayList<NotificationDbModel> {

        val list = ArrayList<NotificationDbModel>()
        val notifications = database?.getAllNotifications() ?: ArrayList()
        for (notification in notifications) {
            list.add(
                NotificationDbModel(
                    notification.notificationId,
                    notification.category,
                    notification.country,
                    notification.value
                )
            )
        }

        return list

    }

    /**
     * Writes all nine default measurement rows from the DataFacade defaults, since isCommit true
     * bypasses the empty-table check.
     */
    override fun resetMeasurementPreferences() {

        val defaults = DataFacade.instance.defaults
        saveDefaultMeasurements(defaults, true)

    }

    /**
     * Deletes on subscription and emits true; a failure is logged before onError.
     */
    override fun deletePushNotificationById(value: String): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                database?.pushNotificationsDao?.deleteById(value)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                Timber.tag("DatabaseHelper").e(e)
                emitter.onError(e)
            }
        })

    }

    override fun clearGraphConfigs(): SingleCreate<*> {

        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            try {
                database?.graphConfigurationDao?.deleteAll()
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })

    }

    /**
     * Serialisation runs only when a database is set, and a null or empty list stores null.
     */
    override fun updateMapLocations(locations: ArrayList<MapLocation>?) {

        database?.let {
            val json = serializeMapLocations(locations)
            it.updateMapLocationsJson(json)
        }

    }

    override fun clearDevice(): SingleCreate<*> {

        return SingleCreate(DatabaseWriteTask(this, 0))

    }

    /** The stored account's order: its premium subscription. */
    override fun loadStoredOrder(): Single<Order> = Single.fromCallable { Order(getAccount().isPremiumAccount) }

    /**
     * Runs on subscription: all tables are cleared, then the database file name is emitted, or ""
     * when the name is unknown or there is no database.
     */
    override fun wipeDatabase(): Observable<String> = Observable.fromCallable {
        database?.clearAllTables()
        database?.openHelper?.databaseName.orEmpty()
    }

    override fun loadJsonList(key: String, gson: Gson): SingleCreate<*> {

        return SingleCreate(NotificationLoader(this, key, gson))

    }

    /**
     * A station covers a point within its radar's range: 256 km, or 128 km for rain alerts, which need rain seen on
     * its way. A station without a position covers nothing.
     */
    override fun findClosestRadarV2(latLng: LatLng, station: RadarStationData, isRainAlert: Boolean): String {
        // Coordinates are text: a null or non-numeric value such as "abc" gives null here and the
        // failure message below.
        val lat = station.lat?.toDoubleOrNull()
        val lng = station.lng?.toDoubleOrNull()
        if (lat == null || lng == null) {
            return RADAR_FAILURE_STATION_MESSAGE
        }
        val distance = FloatArray(1)
        // distanceBetween writes the approximate distance in metres into distance[0].
        android.location.Location.distanceBetween(latLng.latitude, latLng.longitude, lat, lng, distance)
        val rangeMetres = if (isRainAlert) 128_000f else 256_000f
        // For example, a point 150 km away is within 256 km but not 128 km, so it gives the
        // station name for a normal check and RADAR_FAILURE_STATION_MESSAGE for a rain alert. A
        // station in range without a name gives "".
        return if (distance[0] <= rangeMetres) station.radarStationName ?: "" else RADAR_FAILURE_STATION_MESSAGE
    }

    /**
     * Returns an empty list when there is no database, no stored JSON, blank JSON, JSON that
     * parses to null or a parse error; the error is logged.
     */
    override fun getCachedMapLocations(): List<MapLocation> {

        val db = database ?: return emptyList()
        val json = db.getMapLocationsJson()
        // isNotBlank rejects "" and whitespace before Gson sees them.
        if (json != null && json.isNotBlank()) {
            try {
                val list: List<MapLocation>? = gson.fromJson(json, mapLocationsListType)
                if (list != null) {
                    return list
                }
            } catch (e: Exception) {
                Timber.e(e, "getCachedMapLocations parse failed")
            }
        }

        return emptyList()

    }

    /**
     * A null category returns before any delete; the elvis return is reached only when a database
     * is set.
     */
    override fun removeAllNotificationByCategory(category: String?) {

        database?.removeAllNotificationByCategory(category ?: return)

    }

    override fun deleteNotification(uid: String) {
        // runBlocking holds the calling thread until removeNotification finishes on the IO
        // dispatcher, so the caller waits for the removal.
        database?.let { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { removeNotification(it, uid) } }
    }

    override fun observeChanges(): Observable<*> {

        return Observable.create(DatabaseQueryTask(this, 3))

    }

    /**
     * Companion state is shared by every DatabaseHelper and by saveDefaultMeasurements.
     */
    companion object {

        @Volatile
        var instance: DatabaseHelper? = null

        @JvmField
        var database: AlneLinDatabase? = null

        /**
         * Builds one row per Measurement entry, nine in all, each with its default value and flag
         * "N". With isCommit true all of them are written; otherwise they are written only when
         * the table is empty, so a count of 9 writes nothing and a count of 0 writes all nine.
         */
        @JvmStatic
        fun saveDefaultMeasurements(defaults: Defaults, isCommit: Boolean) {
            val result: MutableList<MeasurementPreferences> =
                ArrayList()
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.TEMPERATURE_MEASUREMENT.measurementName,
                    Companion.Measurement.TEMPERATURE_MEASUREMENT.initialCode,
                    defaults.temperatureMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.COASTAL_WIND_SPEED_MEASUREMENT.measurementName,
                    Companion.Measurement.COASTAL_WIND_SPEED_MEASUREMENT.initialCode,
                    defaults.coastalWindSpeedMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.INLAND_WIND_SPEED_MEASUREMENT.measurementName,
                    Companion.Measurement.INLAND_WIND_SPEED_MEASUREMENT.initialCode,
                    defaults.inlandWindSpeedMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.TIDE_HEIGHT_MEASUREMENT.measurementName,
                    Companion.Measurement.TIDE_HEIGHT_MEASUREMENT.initialCode,
                    defaults.tideHeightMeasurement,
                    "N"
                )
            )

            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.RIVER_HEIGHT_MEASUREMENT.measurementName,
                    Companion.Measurement.RIVER_HEIGHT_MEASUREMENT.initialCode,
                    defaults.riverHeightMeasurement,
                    "N"
                )
            )

            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.SWELL_HEIGHT_MEASUREMENT.measurementName,
                    Companion.Measurement.SWELL_HEIGHT_MEASUREMENT.initialCode,
                    defaults.swellHeightMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.RAINFALL_MEASUREMENT.measurementName,
                    Companion.Measurement.RAINFALL_MEASUREMENT.initialCode,
                    defaults.rainfallMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.DISTANCE_MEASUREMENT.measurementName,
                    Companion.Measurement.DISTANCE_MEASUREMENT.initialCode,
                    defaults.distanceMeasurement,
                    "N"
                )
            )
            result.add(
                MeasurementPreferences(
                    null,
                    Companion.Measurement.ATMOSPHERIC_PRESSURE_MEASUREMENT.measurementName,
                    Companion.Measurement.ATMOSPHERIC_PRESSURE_MEASUREMENT.initialCode,
                    defaults.atmosphericPressureMeasurement,
                    "N"
                )
            )
            // The count is read before any insert; without a database it is null, which matches
            // neither branch's write.
            val measurements = database?.getMeasurementsPrefCount()?.toInt()

            if (isCommit) {
                for (item in result) {
                    database?.addMeasurementPref(item)
                }
            } else if (measurements == 0) {
                for (item in result) {
                    database?.addMeasurementPref(item)
                }
            }

        }

        /**
         * initialCode is the key used in MeasurementPreferences and by saveMeasurementUnit. Changing a
         * code breaks lookups of rows stored under the old code.
         */
        enum class Measurement(val measurementName: String, val initialCode: String) {
            TEMPERATURE_MEASUREMENT("temperatureMeasurement", "t"),
            COASTAL_WIND_SPEED_MEASUREMENT("coastalWindSpeedMeasurement", "sws"),
            INLAND_WIND_SPEED_MEASUREMENT("inlandWindSpeedMeasurement", "lws"),
            TIDE_HEIGHT_MEASUREMENT("tideHeightMeasurement", "th"),
            SWELL_HEIGHT_MEASUREMENT("swellHeightMeasurement", "sh"),
            RAINFALL_MEASUREMENT("rainfallMeasurement", "rpm"),
            DISTANCE_MEASUREMENT("distanceMeasurement", "d"),
            ATMOSPHERIC_PRESSURE_MEASUREMENT("atmosphericPressureMeasurement", "apm"),
            RIVER_HEIGHT_MEASUREMENT("riverHeightMeasurement", "rh")
        }
    }

    /**
     * The stored account's uid and one record per favourite or recently viewed location, holding the ids of the
     * stored custom, warning and rain alerts (0 when none of that kind is stored).
     */
    override fun loadAccounts(): SingleCreate<*> {
        // The body has no try, so an exception thrown here is passed by SingleCreate to onError.
        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            val uid = getAccountUid()
            val notifications = getAllNotifications()
            // Finds the first stored notification of that category: 0 when there is none, -1 when
            // its id is not an integer, otherwise the id, so a row with id "42" gives 42.
            fun alertId(category: String): Int =
                notifications.firstOrNull { it.category == category }?.let { it.notificationId.toIntOrNull() ?: -1 } ?: 0
            val recentIds = database?.getRecentLocations().orEmpty().map { it.locationId.intOrZero() }
            // Favourite ids that are not Int are dropped, recent ids follow them, and distinct
            // keeps one record for a location that is both, at its favourite place. Every record
            // carries the same three alert ids.
            val records = (getFavouriteLocationIds().filterIsInstance<Int>() + recentIds).distinct().map {
                au.com.alnelin.features.push_notifications.Weather(
                    it, uid, alertId("AlertNotification"), alertId("WeatherWarningNotification"), alertId("ForecastRadarNotification")
                )
            }
            emitter.onSuccess(au.com.alnelin.features.push_notifications.Accounts(uid, records))
        })
    }

    /** The invisible warning notification records, read back from their rows (category "InvisibleNotification"). */
    override fun loadInvisibleNotifications(): SingleCreate<*> {
        // Rows are parsed with this class's gson on subscription; without a database the list is
        // empty.
        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            emitter.onSuccess(getAllNotifications().filter { it.category == "InvisibleNotification" }.map {
                gson.fromJson(it.value, au.com.alnelin.features.settings.weatherWarning.createNotification.NotificationDatabaseModel::class.java)
            })
        })
    }

    /** Adds the record as a row of its own, named by its id, for the current country. */
    override fun saveInvisibleNotification(notification: au.com.alnelin.features.settings.weatherWarning.createNotification.NotificationDatabaseModel): SingleCreate<*> {
        // The row is written on subscription and true is emitted; without a database nothing is
        // written, but true is still emitted.
        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            database?.notificationsDao?.insert(
                Notification(null, notification.id.toString(), "InvisibleNotification", DataFacade.instance.defaults.countryCode, gson.toJson(notification))
            )
            emitter.onSuccess(true)
        })
    }

    /** The store purchase waiting to be linked to an account (an empty one when there is none). */
    override fun loadPendingItems(): SingleCreate<*> {
        // Reads the static billing info at subscription time, not at call time.
        return SingleCreate(SingleOnSubscribe<Any> { emitter ->
            emitter.onSuccess(au.com.alnelin.billing.SubscriptionStatus.billingInfo ?: au.com.alnelin.billing.SubscriptionInfo())
        })
    }

    /**
     * Rewrites the stored favourite row for the summary's location with the latest forecast and
     * observation. Returns early without writing when there is no weather, no days, or the first
     * day has no entries.
     */
    override fun storeWeatherSummary(summary: WeatherSummary, units: Units) {

        val locationW = summary.location
        val summaryObs = summary.summaryObservational
        val weather = summary.weatherSummaryForecast.weather
        if (weather == null ||
            weather.days == null ||
            weather.days.isEmpty() ||
            (weather.days[0] as ForecastDay).entries == null
        ) return
        val entries = (weather.days[0] as ForecastDay).entries
        // An empty entries array also ends the method, so index 0 below always exists.
        if (entries.isEmpty()) return
        // Min, max and the precis codes come from this first entry of the first day; the current
        // temperature comes from the observations.
        val forecastSummaries: WeatherForecastDayEntry =
            ((weather.days[0] as ForecastDay).entries as Array<WeatherForecastDayEntry>)[0]

        // Loads every favourite and filters in memory by location id. The _id, region, state,
        // status, sentToServer and position are kept from the matching row, and are null when no
        // row matches.
        val dbL = database?.favouriteLocationsDao?.getAll()?.firstOrNull { it.locationId == locationW.id }
        val location =
            FavouriteLocation(
                dbL?._id,
                locationW.id,
                locationW.name,
                dbL?.region,
                dbL?.state,
                forecastSummaries.min,
                forecastSummaries.max,
                summaryObs.summaryObservations.temperature.toFloat(),
                forecastSummaries.precisCode,
                forecastSummaries.precisOverlayCode,
                units.temperature.name,
                locationW.latitude,
                locationW.longitude,
                dbL?.status,
                locationW.timeZone.id,
                locationW.typeId,
                dbL?.sentToServer,
                dbL?.position
            )

        // The row passed to update carries the stored _id of the matching favourite, or null when
        // none matched.
        database?.favouriteLocationsDao?.update(location)

    }

}
