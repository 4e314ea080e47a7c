/*
 * Presenter for the mapping screen. Each request runs a use case or repository stream on the io
 * scheduler and delivers the result on the injected scheduler to the attached MappingView, and its
 * subscription is kept in disposeBag. The presenter tracks the chosen location or radar station in
 * selectedLocation, isStationSelected and providerId, and fetchGraphData reads these to build its
 * radar request. Station and graph fetches append timestamped request and receive entries to a
 * text label held by localRepository. The notification pause is written to preferenceService and
 * mirrored in sixHourNotificationEnabled.
 */
package au.com.alnelin.features.mapping

import androidx.lifecycle.MutableLiveData
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.SixHourNotificationUtil
import au.com.alnelin.features.mapping.model.ExtendedMap
import au.com.alnelin.features.mapping.tracking.AnalyticsEventForForecastRadar
import au.com.alnelin.features.mapping.usecase.GetMapDataUseCase
import au.com.alnelin.features.mapping.usecase.GetMapInformationUseCase
import au.com.alnelin.features.mapping.usecase.GetPrimaryRadarUseCase
import au.com.alnelin.features.mapping.usecase.GetRadarStationUseCase
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase
import au.com.alnelin.features.mapping.usecase.GetSupportedRadarUseCase
import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater
import au.com.alnelin.features.mapping.usecase.SaveMapConfigurationUseCase
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.DisableAllNotificationUseCase
import au.com.alnelin.features.usecase.EnableAllNotificationUseCase
import au.com.alnelin.features.usecase.ForecastRegionalRadarParams
import au.com.alnelin.features.usecase.GetForecastLogDataUseCase
import au.com.alnelin.features.usecase.GetRainfallGraphDataUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.features.usecase.LastHourNotificationUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.MapDataParams
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.LocationSource
import com.alnelin.api.client.Units
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.radarstation.RadarStation
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MappingPresenter(
    scheduler: Scheduler,
    @JvmField internal val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    private val mapDataUseCase: GetMapDataUseCase,
    val getMapInformationUseCase: GetMapInformationUseCase,
    private val supportedRadarUseCase: GetSupportedRadarUseCase,
    val getPrimaryRadarUseCase: GetPrimaryRadarUseCase,
    private val regionalRadarUseCase: GetRegionalRadarAndForecastRegionalRadarUseCase,
    val radarFrameUpdater: RadarFrameUpdater,
    val alternateRadarFrameUpdater: RadarFrameUpdater,
    private val lastHourNotificationUseCase: LastHourNotificationUseCase,
    private val disableAllNotificationUseCase: DisableAllNotificationUseCase,
    private val enableAllNotificationUseCase: EnableAllNotificationUseCase,
    private val sixHourNotificationUtil: SixHourNotificationUtil,
    private val deviceLocationUseCase: DeviceLocationUseCase,
    private val lastLocationUseCase: LastLocationUseCase,
    private val rainfallGraphDataUseCase: GetRainfallGraphDataUseCase,
    private val uidUseCase: GetUidUseCase,
    val forecastLogDataUseCase: GetForecastLogDataUseCase,
    val saveMapConfigurationUseCase: SaveMapConfigurationUseCase,
    private val radarStationUseCase: GetRadarStationUseCase,
    private val preferenceService: PreferenceService
) : BasePresenter<MappingView>(scheduler), AnalyticsEventForForecastRadar {

    private val disposeBag2 = DisposeBag()

    /**
     * Starts as "Alert Location". loadStationRadar replaces it with postValue, which can be called
     * from any thread.
     */
    private val locationNameLiveData: MutableLiveData<String> = MutableLiveData("Alert Location")
    /**
     * Same instance as the private field, so observers of locationName see every posted name.
     */
    val locationName: MutableLiveData<String> = locationNameLiveData

    private var deviceLocation: Location? = null
    private var appLocation: Location? = null

    private var pending: Boolean = false

    var selectedLocation: com.alnelin.api.models.Location? = null
    var isStationSelected: Boolean = false
    private var initialized = false
    var maps: Array<ExtendedMap>? = null
    var premiumPlan = PremiumPlan.MONTHLY
    /** Off while the user has paused the rain alerts. */
    var sixHourNotificationEnabled = true
    /** On while the screen shows a forecast radar run from the log debugger. */
    var isDebugLogActive = false
    /**
     * Stays -1 until loadStationRadar sets it. fetchGraphData sends this value only while
     * isStationSelected is true, and sends 0 otherwise.
     */
    private var providerId = -1

    /**
     * Maps the toggle to a LocationSource and sends its src value as the parameter of the
     * switch-tapped analytics event.
     */
    fun trackLocationSourceSwitch(isDeviceLocationSelected: Boolean) {
        val locationSource = if (isDeviceLocationSelected) {
            LocationSource.DEVICE
        } else {
            LocationSource.APP
        }
        trackEventWithParam(AnalyticsEvent.TAPPED_SWITCH_BETWEEN_DEVICE_AND_APP_LOCATION, locationSource.src)
    }

    override fun detachView() {
        // Both frame updaters are reset before the base class detaches the view.
        radarFrameUpdater.reset()
        alternateRadarFrameUpdater.reset()
        super.detachView()
    }


    fun loadStations() {
        // The regional radar's maps asked for no place: one per radar station.
        val d = getPrimaryRadarUseCase.remoteRepository.fetchMaps(arrayOf(MapType.REGIONAL_RADAR))
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ stations ->
                    view?.showStations(ArrayList(stations.toList()), appLocation)
                }, {
                    // Timber.tag applies only to the next log call, which is the Timber.d below.
                    Timber.tag("MappingView loadStations")
                    Timber.d(it)
                    view?.showError(it)
                })

        disposeBag.disposables.add(d)
    }

    /**
     * Combines the radar request with a rainfall graph lookup and shows both together. The
     * coordinates come from location or else selectedLocation, and the graph station is found near
     * a location chosen by the rule below.
     */
    fun fetchGraphData(maps: MappingFragmentMaps, location: com.alnelin.api.models.Location?, fetchWithDeviceLocation: Boolean) {

        var lat = location?.latitude
        var lng = location?.longitude

        // Each coordinate falls back on its own. With location null and no selectedLocation, both
        // stay null and are sent as null.
        if (lat == null) {
            lat = selectedLocation?.latitude
        }

        if (lng == null) {
            lng = selectedLocation?.longitude
        }

        // After setLocation clears isStationSelected, this is 0 even though providerId still holds
        // the last station's id.
        val providerId = if(isStationSelected) this.providerId else 0
        // With no view attached, the forecast radar is not requested.
        val shouldFetchForecastRadar: Boolean = view?.shouldFetchForecastRadar() ?: false

        // The offsets are fixed literals that are also written into the log text below, so
        // changing one means changing both.
        val params = ForecastRegionalRadarParams(
            lat = lat,
            lng = lng,
            providerId = providerId,
            regionalRadarOffset = -90,
            forecastRegionalRadarOffset = 0,
            shouldFetchForecastRadar = shouldFetchForecastRadar,
            isForce = false
        )

        // The subscribe lambda reassigns the text. That handler restarts from the
        // current label, so only the receive text reaches app.message.
        var message = localRepository.getCurrentLabel()
        message += "\n GRAPH DATA FETCH LOGGED AT: ${DateUtils.getNowDateTime()} \n Params: \n lat: $lat \n lng: $lng \n providerId: $providerId \n regionalRadarOffset: -90 \n FRROffset: 0 \n shouldFetchForecastRadar: $shouldFetchForecastRadar \n isForce: false \n isDeviceLocation: $fetchWithDeviceLocation \n"

        val frrObservable = regionalRadarUseCase.getRegionalRadarAndForecastRegionalRadar(params)
        // The station is looked up near the given location, else the device location, else the
        // last known location; the cached station is used when there is one.
        val stationLocation = if (location != null) {
            io.reactivex.Observable.just(location)
        } else if (fetchWithDeviceLocation) {
            rainfallGraphDataUseCase.deviceLocationUseCase.observeDeviceLocation()
        } else {
            rainfallGraphDataUseCase.lastLocationUseCase.observeLastLocation()
        }
        // take(1) makes only the first emitted location drive a single station lookup, even if the
        // device location stream keeps emitting.
        val rainfallGraphObservable = stationLocation.take(1).flatMap {
            // The local repository is tried first, and the remote fetch runs only when it finds no
            // station.
            rainfallGraphDataUseCase.localRepository.findByCoordinates(it.latitude, it.longitude)
                .map { station -> station as RadarStation }
                .switchIfEmpty(rainfallGraphDataUseCase.remoteRepository.fetchByCoordinates(it.latitude, it.longitude).toMaybe())
                .toObservable()
        }

        // zip pairs the first radar result with the first station. If either stream fails, the
        // error handler clears the graph. If the location stream ends without a location, neither
        // handler runs.
        val d = Observables.zip(frrObservable, rainfallGraphObservable)
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ (radar, rainfallGraph) ->
                    message = localRepository.getCurrentLabel()
                    message += "\n GRAPH DATA RECEIVE LOGGED AT: ${DateUtils.getNowDateTime()} \n maps: ${radar.maps.size} \n"
                    localRepository.setLabel(message)
                    // A hidden weekly rainfall leaves the graph as it was, without sending values
                    // or an empty list.
                    if (rainfallGraph.weeklyRainfall.isNotHidden) {
                        view?.showRainfallData(rainfallGraph.getGraphValues())
                    } else {
                        Timber.d("Weekly Rainfall is hidden")
                    }

                    // The pending locations are shown once and then cleared, so later graph
                    // fetches do not show them again.
                    deviceLocation?.let { location ->
                        view?.showLocation(Location.clone(location), true)
                        deviceLocation = null
                    }

                    appLocation?.let { location ->
                        view?.showLocation(Location.clone(location), false)
                        appLocation = null
                    }
                }, {
                    Timber.e(it)

                    // On failure the graph is cleared with an empty list rather than left showing
                    // old values.
                    view?.showRainfallData(emptyList())
                })

        disposeBag.disposables.add(d)
    }

    fun checkForecastRadarNotification() {
        // Results go to showNotifications. Failures are only logged and never reach the view.
        val d = lastHourNotificationUseCase.run()
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Last hour check: $it")
                    view?.showNotifications(it)
                }, {
                    Timber.tag("Last hour check")
                    Timber.d(it)
                })

        disposeBag.disposables.add(d)
    }

    fun loadStationRadar(
        providerId: Int,
        radarLocName: String? = null,
        isBackupRadar: Boolean = false
    ) {
        // Stored so that a later fetchGraphData sends this station while isStationSelected is
        // true.
        this.providerId = providerId
        // Latitude and longitude are null, so the request is keyed only by providerId, and the
        // forecast radar is always requested here.
        var params = ForecastRegionalRadarParams(
            lat = null,
            lng = null,
            providerId = providerId,
            regionalRadarOffset = -90,
            forecastRegionalRadarOffset = 0,
            shouldFetchForecastRadar = true,
            isForce = false
        )

        // A null name leaves the current location label unchanged.
        if (radarLocName!=null) {
            locationNameLiveData.postValue(radarLocName)
        }

        var message = localRepository.getCurrentLabel()
        // Request entry. It reaches storage only through the receive handler, which rereads the
        // current label before appending.
        message += "\n STATION LOCATION CLICK/FETCH LOGGED AT: ${DateUtils.getNowDateTime()} \n Params: \n lat: null \n lng: null \n providerId: $providerId \n regionalRadarOffset: -90 \n FRROffset: 0 \n shouldFetchForecastRadar: true \n radarLocName: $radarLocName \n isBackupRadar: $isBackupRadar \n"


        val d = regionalRadarUseCase.getRegionalRadarAndForecastRegionalRadar(params)
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                view?.showLoading()
            }
            .subscribe({ radar ->
                message = localRepository.getCurrentLabel()
                // Appended in every case but saved only for a non-backup radar, as the check below
                // shows.
                message += "\n STATION LOCATION RECEIVE LOGGED AT: ${DateUtils.getNowDateTime()} \n maps: ${radar.maps.size} \n"

                // A backup radar response leaves the frame updaters and the stored log untouched.
                if (!isBackupRadar) {
                    radarFrameUpdater.reset()
                    alternateRadarFrameUpdater.reset()
                    localRepository.setLabel(message)
                }
                radarLocName?.let { view?.showRadarName(it, isBackupRadar) }
                // A response without units is shown with a default Units().
                view?.showRadarFrames(radar.maps, radar.units ?: Units())
                view?.hideLoading()
            }, {
                Timber.e(it)
                view?.showError(it)
            })

        disposeBag.disposables.add(d)
    }

    /**
     * Fetches the radar station chosen in the change radar location dialog and shows its radar.
     */
    fun loadRadarStation(id: Int) {
        val d = radarStationUseCase.fetch(id)
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ station ->
                isStationSelected = true
                // isStationSelected is set before this call, so graph fetches that follow send
                // this station's id. The station name becomes the label, and the radar loads as a
                // non-backup.
                loadStationRadar(id, station.radarStationData.radarStationName)
            }, { view?.showError(it) })
        disposeBag.disposables.add(d)
    }

    /** Whether the rain alerts are on: a pause that has run its time is cleared. */
    fun isSixHourNotificationEnabled() = sixHourNotificationUtil.clearDisableIfExpired().also { sixHourNotificationEnabled = it }

    /**
     * Pauses the account's rain alerts for [minutes] (as picked in the disable dialog); the pause is kept so the
     * screens show it until it ends.
     */
    fun disableNotifications(minutes: Int) {
        // The pause is written to preferences and the view only after the server call succeeds. If
        // the call fails, local state stays as it was.
        val d = disableAllNotificationUseCase.disableAllNotifications(minutes)
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The start time is stored in DateUtils.dateTimeFormat. putInt takes the value
                // first and the key second.
                preferenceService.putString("six_hour_notification_disable_date", DateUtils.dateTimeFormat.format(java.util.Date()))
                preferenceService.putInt(minutes, "six_hour_notification_disable_period")
                sixHourNotificationEnabled = false
                view?.setSixHourNotificationEnabled(false)
            }, { view?.showError(it) })
        disposeBag.disposables.add(d)
    }

    /** Turns the rain alerts back on and clears the pause. */
    fun enableNotifications() {
        val d = enableAllNotificationUseCase.enableAll()
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Resets the same two keys that disableNotifications writes.
                preferenceService.putString("six_hour_notification_disable_date", "")
                preferenceService.putInt(0, "six_hour_notification_disable_period")
                sixHourNotificationEnabled = true
                view?.setSixHourNotificationEnabled(true)
            }, { view?.showError(it) })
        disposeBag.disposables.add(d)
    }

    /**
     * Fetches the log of the forecast radar run the map was opened with (the runs screen names its message type and
     * time); the view shows it.
     */
    fun loadForecastLog(messageTypeId: Int, dateTime: String?) {
        // Set before the fetch and left true even when the fetch fails.
        isDebugLogActive = true
        // The uid is fetched first and passed to fetchRawDataEntry together with the message type
        // and time.
        val d = uidUseCase.fetch()
            .flatMap { forecastLogDataUseCase.remoteRepository.fetchRawDataEntry(it, messageTypeId, dateTime).toObservable() }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ view?.showForecastLog(it.logData) }, { view?.showError(it) })
        disposeBag.disposables.add(d)
    }

    fun setLocation(location: com.alnelin.api.models.Location) {
        // Both updaters get the new location. Clearing isStationSelected below makes
        // fetchGraphData send providerId 0 from now on.
        radarFrameUpdater.location = location
        alternateRadarFrameUpdater.location = location
        selectedLocation = location
        isStationSelected = false
    }

    /**
     * Loads the maps of one type for a location; the view shows them with their units.
     */
    fun loadMapData(mapType: MapType, locationId: Int, offset: Int) {
        // The result reaches showMaps, with a default Units() when the response has no units.
        val d = mapDataUseCase.getMapData(MapDataParams(mapType, locationId, null, offset))
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                view?.showMaps(result.maps, result.units ?: Units())
            }, { view?.showError(it) })
        disposeBag.disposables.add(d)
    }

    companion object
}
