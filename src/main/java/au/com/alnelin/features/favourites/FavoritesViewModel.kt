package au.com.alnelin.features.favourites

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.SearchType
import com.au.alnelin.enums.ViewType
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Backs the favourites screen. pendingItems holds the list last loaded or saved, and currentItems
 * holds the list being edited. One-off results go out through the shared flows, and screen status
 * goes through mutableViewState.
 */
class FavoritesViewModel(
    private val scheduler: Scheduler,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val preferenceService: PreferenceService,
    private val locationProvider: LocationProvider,
    private val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    private val saveGraphConfigurationUseCase: SaveGraphConfigurationUseCase,
    private val workerManager: WorkerManager,
    private val screenNavigator: ScreenNavigatorImpl,
) : BaseViewModel(Tracking) {

    private val brazeAnalytics: BrazeAnalytics? = BrazeAnalytics
    private var isEditMode: Boolean = false
    private var isLoadingFavourites: Boolean = false
    private var hasChanges: Boolean = false
    private var isSaving: Boolean = false

    private var hasPendingUpdate: Boolean = false

    /**
     * Assigned in the init block from the "follow_me" preference, so that block must stay ahead of
     * any use of followMe.
     */
    private var followMe: Boolean

    private val _searchEvents = MutableSharedFlow<Any>()
    val searchEventsFlow = _searchEvents.asSharedFlow()

    /**
     * Replays the last selection, so a collector that starts later still gets a location picked
     * while favourites were loading.
     */
    private val _selectionEvents = MutableSharedFlow<Any>(replay = 1)
    val selectionEventsFlow = _selectionEvents.asSharedFlow()

    private val _editEvents = MutableSharedFlow<Any>()
    val editEventsFlow = _editEvents.asSharedFlow()

    private val _resultEvents = MutableSharedFlow<Any>()
    val resultEventsFlow = _resultEvents.asSharedFlow()

    /**
     * Public so ClosestLocationsEmitter can emit into it. It keeps the last result for late
     * collectors.
     */
    val _closestEvents = MutableSharedFlow<Any>(replay = 1)
    val closestEventsFlow = _closestEvents.asSharedFlow()

    val pendingItems = mutableStateListOf<Any>()
    var currentItems = mutableStateListOf<Any>()


    init {
        followMe = preferenceService.getBoolean("follow_me", false)
    }

    private val _followMeState = MutableStateFlow(isEditMode)
    val followMeStateFlow = _followMeState.asStateFlow()

    private val _editModeState = MutableStateFlow(hasChanges)
    val editModeStateFlow = _editModeState.asStateFlow()

    private val _savingState = MutableStateFlow<Boolean?>(false)
    val savingStateFlow = _savingState.asStateFlow()

    private val _updatingState = MutableStateFlow<Boolean?>(false)
    val updatingStateFlow = _updatingState.asStateFlow()

    private val _errorState = MutableStateFlow<Boolean?>(false)
    val errorStateFlow = _errorState.asStateFlow()

    private val _selectedState = MutableStateFlow<Any?>(null)
    val selectedStateFlow = _selectedState.asStateFlow()

    /**
     * Loads units, the nearest location and the list to show, then copies that list into
     * pendingItems. When isEmpty is true, favourites and regions are replaced by empty lists
     * instead of being loaded.
     */
    fun getFavoritesToShow(isEmpty: Boolean) {
        mutableViewState.value = ViewStates.Loading

        val weatherSummary = Utils.createDataSingle(databaseRepository)

        val favouriteIds = databaseRepository.allRecords
        // With a known location, the first closest location is used. An empty result makes first()
        // throw, which ends in ViewStates.Error.
        val nearestLocationObservable = if (locationProvider.location != null) {
            weatherSummary
                .flatMap { units ->
                    remoteRepository.loadClosestLocations(locationProvider.location?.id ?: 0, units)
                }
                .flatMap { locations -> Single.just(locations.first()) }
                .toObservable()
        }
        else {
            // Placeholder used when no current location is known
            val current = Location()
            current.id = -1
            Observable.just(current)
        }
        // With stored favourite ids, the list comes from cached favourites. Without any, it comes
        // from the notification locations.
        val observe = if (favouriteIds.isNotEmpty()) {
            val ids = favouriteIds.toIntArray()
            // Fetched when no summaries are stored locally
            val weatherSummaryNoLocation = weatherSummary.flatMap { units ->
                remoteRepository.loadWeatherSummaries(ids, units)
            }.toMaybe()

            // Local summaries are used when found. The remote load only runs if the local lookup
            // completes empty.
            val observable2 = Observable.zip(
                weatherSummary.toObservable(),
                localRepository
                    .findByIds(ids)
                    .switchIfEmpty(weatherSummaryNoLocation)
                    .toObservable(),
                FavoritesViewModelGetFavoritesToShowZip1<Units, Array<WeatherSummary>, Pair<Units, Array<WeatherSummary>>>()
            )

            val observable3 = observable2.map { (_, summaries) ->
                summaries.toList()
            }

            // cachedItems is read when the summaries arrive, not when the chain is built.
            val observable4 = observable3.flatMap { summaries ->
                Observable.just(databaseRepository.cachedItems.toList() to summaries)
            }

            val observable5 = observable4.flatMap { (locations, summaries) ->
                Observable.just(locations.filter { it.isFavourite } to summaries)
            }
            // zip emits only once every source has emitted, and stops at the shortest source. A
            // source that completes empty leaves the screen in Loading.
            val observable6 = Observable.zip(
                weatherSummary.toObservable(),
                nearestLocationObservable,
                observable5,
                if (isEmpty) Observable.just(emptyList<Any>()) else databaseRepository.loadFavourites().toObservable(),
                if (isEmpty) Observable.just(emptyList<Any>()) else databaseRepository.loadRegions().toObservable(),
                FavoritesViewModelGetFavoritesToShowZip2<Units, Location, Pair<List<Location>, List<WeatherSummary>>, List<Any>, List<Any>, FavouritesInfo>()
            )
            // Work is subscribed on the IO pool, and results arrive on the injected scheduler,
            // where the state writes below happen.
            observable6.observeOn(scheduler).subscribeOn(Schedulers.io())
        }
        else
          {
            val observable2 = weatherSummary.toObservable()

            val notifications = databaseRepository.loadNotifications()

            val observable3 = notifications.flatMap { locations ->
                weatherSummary.flatMap { units ->
                    remoteRepository.loadWeatherSummaries(locations.map { it.id.toInt() }.toIntArray(), units)
                }.map { it.toList() }.toObservable()
            }

            val observable4 = if (!isEmpty) databaseRepository.loadFavourites().toObservable() else Observable.just(
                emptyList<Any>())
            val observable5 = if (!isEmpty) databaseRepository.loadRegions().toObservable() else Observable.just(
                emptyList<Any>())

            val combinedObservable = Observable.zip(
                observable2,
                nearestLocationObservable,
                notifications,
                observable3,
                observable4,
                observable5,
                FavoritesViewModelGetFavoritesToShowZip3<Units, Location, List<Location>, List<WeatherSummary>, List<Any>, List<Any>, FavouritesInfo>()
            )

            combinedObservable.observeOn(scheduler).subscribeOn(Schedulers.io())
        }

        // Only the favourites field is kept. The nearest location, warnings, alerts, regions and
        // units are dropped.
        val disposable = observe.subscribe({ favouritesInfo ->
            pendingItems.clear()
            pendingItems.addAll(favouritesInfo.favourites)
            mutableViewState.value = ViewStates.Success
        }, {
            it.printStackTrace()
            mutableViewState.value = ViewStates.Error
        })

        disposeBag.disposables.add(disposable)
    }

    /**
     * Includes every cached item, favourite or not.
     */
    fun getFavouriteIds(): ArrayList<Long> {
        val ids = ArrayList<Long>()
        for (item: Location in databaseRepository.cachedItems) {
            ids.add(item.id)
        }
        return ids
    }

    fun observeLocationChanges(
        location: Location,
        type: ViewType
    ) {
        // Each emission for the location reloads its card. Success and search tracking fire only
        // when the location stream completes.
        val disposable = databaseRepository
            .observeLocation(location)
            .flatMap {
                remoteRepository.loadCard(location.id)
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mutableViewState.value = ViewStates.Loading
            }
            .doOnComplete {
                mutableViewState.value = ViewStates.Success
                if (type == ViewType.SEARCH_VIEW) {
                    trackEvent(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.LOCATION_TAP.type)
                }
            }
            .subscribe({ card ->
                _selectedState.value = card
            }, { it.printStackTrace() })
        disposeBag.disposables.add(disposable)
    }

    fun updateDataForEditMode() {
        hasChanges = false
        // Location entries with id 0 or not marked favourite are not observed.
        val favourites = currentItems.filterIsInstance<Location>()
        val favIds = favourites.filter { it.id != 0L && it.isFavourite }.toList()
        val graphs = currentItems.filterIsInstance<GraphConfiguration>()
        val maps = currentItems.filterIsInstance<MapConfiguration>()

        val favouritesObservable = databaseRepository.observeByIds(favIds)

        // Graphs without a location follow the current location
        graphs.forEach { config ->
            if (config.getLocationId() == null || config.getLocationId() == -1) {
                // This mutates the configs before observeForList receives them. With no current
                // location, the id becomes null.
                config.setLocationId(locationProvider.currentLocation?.id)
            }
        }

        // The zipped values are ignored. The chain only signals that favourites, graphs and maps
        // were all handled.
        val updatedObservable = Observable.zip(
            favouritesObservable,
            databaseRepository.observeForList(graphs),
            databaseRepository.observeItemList(maps), FavoritesViewModelUpdateZip1<Any, Any, Any, Any>()
        ).flatMap { Observable.just(graphs) }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mutableViewState.value = ViewStates.Loading
            }
            .subscribe({ _ ->
                pendingItems.clear()
                // With the clear above, pendingItems becomes a copy of the edited list.
                pendingItems.addAll(currentItems)
                mutableViewState.value = ViewStates.Success
            }, {
                it.printStackTrace()
                mutableViewState.value = ViewStates.Error
            })

        disposeBag.disposables.add(updatedObservable)

        // These reset right away, before the save above has finished.
        _editModeState.value = hasChanges
        _savingState.value = false
        _updatingState.value = false
    }

    /**
     * Persists the choice. Turning it on is tracked and may set the Braze attribute.
     */
    fun setFollowMe(value: Boolean) {
        followMe = value
        preferenceService.putBoolean("follow_me", value)
        if (value) {
            trackEvent(AnalyticsEvent.TAP_FOLLOW_ME)
            // The attribute is only sent once per user
            if (brazeAnalytics != null && BrazeAnalytics.isInitialized &&
                !BrazeAnalytics.hasAttribute("has_enabled_follow_me")
            ) {
                // Recorded locally first, so hasAttribute stops later calls from sending it again.
                BrazeAnalytics.saveAttribute("has_enabled_follow_me", true.toString())
                BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_enabled_follow_me", true)
            }
        }
    }

    /**
     * The same index is removed from both lists, so they must stay aligned. An index valid only in
     * pendingItems removes from it and then throws, leaving the lists out of step.
     */
    fun removeFavourite(index: Int) {
        pendingItems.removeAt(index)
        currentItems.removeAt(index)
    }

    fun onLocationSelected(location: Location, type: ViewType, resetFollowMe: Boolean) {
        if (resetFollowMe) {
            preferenceService.putBoolean("follow_me", false)
            followMe = false
        }
        // While favourites load, the selection only goes to the replaying flow, and nothing is
        // recorded.
        if (isLoadingFavourites) {
            viewModelScope.launch {
                _selectionEvents.emit(location)
            }
        }
        else {
            mutableViewState.value = ViewStates.Loading

            if (!location.isFavourite) {
                var alreadyAdded = false
                // Each stored record is converted with toLong before comparing with the location
                // id.
                databaseRepository.allRecords.forEach {
                    if (it.toLong() == location.id) {
                        alreadyAdded = true
                    }
                }

                if (!alreadyAdded) {
                    // The attribute is only sent once per user
                    if (brazeAnalytics != null && BrazeAnalytics.isInitialized &&
                        !BrazeAnalytics.hasAttribute("has_added_favourite_locations")
                    ) {
                        BrazeAnalytics.saveAttribute("has_added_favourite_locations", true.toString())
                        BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_added_favourite_locations", true)
                    }

                    // Only a location not already stored gets its time updated here.
                    databaseRepository.updateLocationTime(location, Date())
                }
            }

            // Runs for every selection handled here, favourite or not.
            workerManager.enqueueDefaultGraphLocationChange()

            viewModelScope.launch {
                // _resultEvents has no replay, so if nothing is collecting at this moment the
                // location is dropped.
                _resultEvents.emit(location)
            }

            // Set at once, without waiting for the emit above.
            mutableViewState.value = ViewStates.Success

            if (type == ViewType.SEARCH_VIEW) {
                trackEvent(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.LOCATION_TAP.type)
            }
        }
    }

    fun syncLocationsWithServer() {
        val widgetsObservable = databaseRepository.loadWidgets().toObservable()
        // widgetsObservable comes from a single value, so the zip pairs it with the first update
        // only and the sync runs at most once per call.
        val updatesObservable = databaseRepository.observeUpdates().map { getFavouriteIds() }

        // On success the whole list is reloaded, which sets Loading again.
        val disposable = Observable.zip(
            widgetsObservable,
            updatesObservable,
            FavoritesViewModelSyncLocationsWithServerZip1<Any, Any, Any>()
        )
            .flatMap { _ -> databaseRepository.loadNotifications() }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mutableViewState.value = ViewStates.Loading
            }
            .subscribe({ _ ->
                getFavoritesToShow(false)
            }, {
                it.printStackTrace()
                mutableViewState.value = ViewStates.Error
            })
        disposeBag.disposables.add(disposable)
    }
}
