/*
 * Drives the favourites screen: it loads the saved favourite locations with their weather
 * summaries, the nearest location and the saved graph and map configurations, turns them into list
 * rows, and handles editing, search, selection and the follow-me setting. getFavoritesToShow zips
 * RxJava sources that run on the io scheduler and switches to the injected scheduler. It then
 * rebuilds items and itemTypes through buildItemList, copies items into pendingItems and hands the
 * result to emitFavouritesInfo. Edits such as moveTo and the remove methods change only those
 * in-memory rows, and updateDataForEditMode writes them back to the database. One-off results go
 * out through shared flows, screen flags through state flows, and each subscription is added to
 * the dispose bag.
 */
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
import com.alnelin.api.enums.SearchWeatherType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.model.AccountWrapper
import com.alnelin.api.models.ClosestLocations

class FavoritesViewModel(
    val scheduler: Scheduler,
    private val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    internal val preferenceService: PreferenceService,
    val locationProvider: LocationProvider,
    private val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    private val saveGraphConfigurationUseCase: SaveGraphConfigurationUseCase,
    private val workerManager: WorkerManager,
    private val screenNavigator: ScreenNavigatorImpl,
) : BaseViewModel(Tracking) {

    /**
     * Only tested for null before the Braze attribute calls, which go through BrazeAnalytics
     * directly.
     */
    private val brazeAnalytics: BrazeAnalytics? = BrazeAnalytics
    var isEditMode: Boolean = false
    /**
     * When true, onLocationSelected only emits the location on _selectionEvents and skips
     * recording, the graph worker and tracking.
     */
    private var isLoadingFavourites: Boolean = false
    /**
     * Set by moveTo and the remove-configuration methods; updateDataForEditMode clears it and
     * publishes it to editModeState.
     */
    private var hasChanges: Boolean = false
    private var isSaving: Boolean = false

    private var hasPendingUpdate: Boolean = false

    /**
     * Has no initializer: the init block below fills it from the "follow_me" preference, and
     * setFollowMe and onLocationSelected keep it in step with _followMeState and that preference.
     */
    private var followMe: Boolean

    /**
     * No replay: a value emitted while nobody collects is lost.
     */
    private val _searchEvents = MutableSharedFlow<Any>()
    val searchEventsFlow = _searchEvents.asSharedFlow()

    /**
     * Replays the last selection to a collector that subscribes later.
     */
    private val _selectionEvents = MutableSharedFlow<Any>(replay = 1)
    val selectionEventsFlow = _selectionEvents.asSharedFlow()

    private val _editEvents = MutableSharedFlow<Any>()
    val editEventsFlow = _editEvents.asSharedFlow()

    private val _resultEvents = MutableSharedFlow<Any>()
    val resultEventsFlow = _resultEvents.asSharedFlow()

    /**
     * Public so ClosestLocationsEmitter can emit into it; replay 1 keeps the latest
     * closest-locations result.
     */
    val _closestEvents = MutableSharedFlow<Any>(replay = 1)
    val closestEventsFlow = _closestEvents.asSharedFlow()

    /**
     * Snapshot of items taken after each load and save; resetState copies items into it again and
     * removeFavourite removes from it by value.
     */
    val pendingItems = mutableStateListOf<Any>()
    /**
     * Same list object as items, so a change through either is seen by both.
     */
    val currentItems get() = items

    var isNavigatedFromSplash = false
    var isSelectionMode = false
    var isFromWidgetConfiguration = false
    var isFiltered = false
    var searchCompleted = false

    /**
     * The rows of the list and, at the same index, what each row is; buildItemList fills both.
     */
    val items = mutableStateListOf<Any>()
    /**
     * Kept index-aligned with items: every removal below drops the same index from both lists.
     */
    val itemTypes = mutableStateListOf<Any>()
    val favourites get() = items
    val favouriteItems = mutableStateListOf<Any>()
    val isFavorite get() = isEditMode

    /**
     * Set true at the start of getFavoritesToShow and false when that load succeeds or fails.
     */
    val isLoading = MutableStateFlow(false)
    val loading get() = isLoading.value
    val isRefreshing = MutableStateFlow(false)
    val isEditing get() = editModeState
    val showActionsState = MutableStateFlow(false)
    val closedState = MutableStateFlow(false)
    val filteredState = MutableStateFlow(false)
    val dialogVisibleState = MutableStateFlow(false)
    val dialogContentState = MutableStateFlow<Any?>(null)

    val isSearching = MutableStateFlow(false)
    val shouldClearSearch = MutableStateFlow(false)
    val shouldFocusSearch = MutableStateFlow(false)
    val searchResultsShown = MutableStateFlow(false)
    val searchFailed = MutableStateFlow(false)
    val isDeleteMode = MutableStateFlow(false)
    val hideSearchText = MutableStateFlow(false)

    val isGraphDialogVisible = MutableStateFlow(false)
    val graphConfiguration = MutableStateFlow<GraphConfiguration?>(null)

    /**
     * The last list shown is replayed to a screen that starts collecting later.
     */
    val favouritesInfoFlow = MutableSharedFlow<FavouritesInfo>(replay = 1)
    val favouritesInfoState get() = favouritesInfoFlow
    val favouritesFlow = favouritesInfoFlow.asSharedFlow()

    /**
     * Search results with the units to show their distances in.
     */
    val closestLocationsFlow = MutableSharedFlow<Pair<List<Location>, Units>?>(replay = 1)
    val searchResultsFlow = closestLocationsFlow.asSharedFlow()

    /**
     * A location to open (selectedLocationFlow) or, in selection mode, to hand back to the caller
     * (secondSelectedLocationFlow).
     */
    val selectedLocationFlow = MutableSharedFlow<Location?>()
    val locationSelected = selectedLocationFlow.asSharedFlow()
    val secondSelectedLocationFlow = MutableSharedFlow<Location?>()
    val locationPicked = secondSelectedLocationFlow.asSharedFlow()


    /**
     * Must stay before _followMeState: property initializers and init blocks run in declaration
     * order, so the flow starts from the stored preference.
     */
    init {
        followMe = preferenceService.getBoolean("follow_me", false)
    }

    private val _followMeState = MutableStateFlow(followMe)
    val followMeStateFlow = _followMeState.asStateFlow()

    /**
     * Starts from hasChanges, which is false at construction; _editModeState below is this same
     * flow.
     */
    val editModeState = MutableStateFlow(hasChanges)
    private val _editModeState get() = editModeState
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
     * Loads everything the favourites list shows and publishes it; isEmpty true (loadFavourites
     * passes the selection-mode flag) replaces the saved graph and map configurations with empty
     * lists.
     */
    fun getFavoritesToShow(isEmpty: Boolean) {
        mutableViewState.value = ViewStates.Loading

        isLoading.value = true
        // Despite its name this is the units stream: every branch below maps or zips it to get
        // Units, and each use subscribes to it again.
        val weatherSummary = Utils.getUnits(databaseRepository)

        // Stored ids come as numbers of any width; each is narrowed with toInt, so 12L becomes 12.
        val favouriteIds = (databaseRepository.getFavouriteLocationIds() as List<Number>).map { it.toInt() }
        val currentLocation = locationProvider.currentLocation
        // With a known current location, the nearest location is the first GENERAL hit of a search
        // by its id in the user's distance unit; an empty GENERAL list makes first() throw and the
        // whole load fail.
        val nearestLocationObservable = if (currentLocation != null) {
            weatherSummary
                .flatMap { units ->
                    remoteRepository.searchLocations(currentLocation.id.toString(), units.distance, arrayOf(SearchWeatherType.GENERAL))
                }
                .map { locations -> Location.clone(locations.general.first()) }
                .toObservable()
        }
        else {
            // Placeholder used when no current location is known
            val current = Location()
            // Id -1 marks this placeholder as not a real location.
            current.id = -1
            Observable.just(current)
        }
        // Two pipelines: one when favourite ids are stored, another that rebuilds favourites from
        // stored locations when none are.
        val observe = if (favouriteIds.isNotEmpty()) {
            val ids = favouriteIds.toIntArray()
            // Fetched when no summaries are stored locally
            val weatherSummaryNoLocation = weatherSummary.flatMap { units ->
                remoteRepository.fetchByIdList(ids, units)
            }.toMaybe()

            // Units zipped with the summaries for those ids: the local cache first, and only if
            // that Maybe completes empty, a remote fetch with the units.
            val observable2 = Observable.zip(
                weatherSummary.toObservable(),
                (localRepository
                    .findByIds(ids) as Maybe<Array<WeatherSummary>>)
                    .switchIfEmpty(weatherSummaryNoLocation)
                    .toObservable(),
                FavoritesViewModelGetFavoritesToShowZip1<Units, Array<WeatherSummary>, Pair<Units, Array<WeatherSummary>>>()
            )

            // Each summary is stored on its favourite's row, which the list below is read from.
            val observable3 = observable2.doOnNext { (units, summaries) ->
                summaries.forEach { databaseRepository.storeWeatherSummary(it, units) }
            }.map { (_, summaries) ->
                summaries.toList()
            }

            // Locations are read back from the database after the summaries were stored, and
            // paired with those summaries.
            val observable4 = observable3.flatMap { summaries ->
                Observable.just(databaseRepository.getStoredFavouriteLocations().toList() to summaries)
            }

            // Only locations flagged favourite pass; FavoritesViewModelGetFavoritesToShowZip2
            // keeps this list and ignores the summaries.
            val observable5 = observable4.flatMap { (locations, summaries) ->
                Observable.just(locations.filter { it.isFavourite } to summaries)
            }
            // Zip takes one item from each of the five sources and builds FavouritesInfo from
            // units, nearest location, favourites and the graph and map configurations.
            val observable6 = Observable.zip(
                weatherSummary.toObservable(),
                nearestLocationObservable,
                observable5,
                if (isEmpty) Observable.just(emptyList<Any>()) else (databaseRepository.loadLocations() as Single<List<Any>>).toObservable(),
                if (isEmpty) Observable.just(emptyList<Any>()) else (databaseRepository.loadMapConfigs() as Single<List<Any>>).toObservable(),
                FavoritesViewModelGetFavoritesToShowZip2<Units, Location, Pair<List<Location>, List<WeatherSummary>>, List<Any>, List<Any>, FavouritesInfo>()
            )
            // Database and network work runs on the io scheduler; results are delivered on the
            // injected scheduler.
            observable6.observeOn(scheduler).subscribeOn(Schedulers.io())
        }
        else
          {
            // No stored favourite ids: favourites come from stored locations flagged favourite,
            // with their summaries fetched remotely.
            val observable2 = weatherSummary.toObservable()

            // fromCallable is cold, and this is subscribed twice (in the zip and inside
            // observable3), so the stored locations are read twice.
            val notifications = Observable.fromCallable { databaseRepository.getStoredFavouriteLocations().filter { it.isFavourite } }

            // Summaries for those locations from the server; Zip3 does not use them, but the zip
            // still waits for them, so a failed fetch fails the load.
            val observable3 = notifications.flatMap { locations ->
                weatherSummary.flatMap { units ->
                    remoteRepository.fetchByIdList(locations.map { it.id }.toIntArray(), units)
                }.map { it.toList() }.toObservable()
            }

            val observable4 = if (!isEmpty) (databaseRepository.loadLocations() as Single<List<Any>>).toObservable() else Observable.just(
                emptyList<Any>())
            val observable5 = if (!isEmpty) (databaseRepository.loadMapConfigs() as Single<List<Any>>).toObservable() else Observable.just(
                emptyList<Any>())

            // Six sources in the order Zip3 casts them; zip emits once all six have an item.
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

        // The rows are rebuilt from the result, which then goes out to the screen, with the
        // recent searches.
        val disposable = observe.flatMap { result ->
            (databaseRepository.observeRecentLocations() as Observable<List<Location>>)
                .firstOrError()
                .map { result.copy(recentSearchLocations = it) }
                .toObservable()
                .subscribeOn(Schedulers.io())
        }.observeOn(scheduler).subscribe({ favouritesInfo ->
            mutableViewState.value = ViewStates.Success
            // Rows must be rebuilt before pendingItems copies items below.
            buildItemList(favouritesInfo, this)
            pendingItems.clear()
            pendingItems.addAll(items)
            // Launched in viewModelScope; the loading flags below are cleared without waiting for
            // it.
            viewModelScope.launch { emitFavouritesInfo(favouritesInfo) }
            isLoading.value = false
            isRefreshing.value = false
        }, {
            it.printStackTrace()
            // Any failure in the chain lands here: the view state carries the error and both
            // loading flags are cleared.
            mutableViewState.value = ViewStates.Failed(it)
            isLoading.value = false
            isRefreshing.value = false
        })

        // Added to the dispose bag so the subscription is disposed along with it.
        getDisposeBag().add(disposable)
    }

    /**
     * Includes only the cached items marked favourite.
     */
    fun getFavouriteIds(): ArrayList<Long> {
        val ids = ArrayList<Long>()
        for (item: Location in databaseRepository.getStoredFavouriteLocations()) {
            // Ids are widened to Long; callers compare search hits through found.id.toLong().
            if (item.isFavourite) ids.add(item.id.toLong())
        }
        return ids
    }

    /**
     * Every change the database reports for the location triggers a remote fetchRaw of its id, and
     * each result is published on _selectedState.
     */
    fun observeLocationChanges(
        location: Location,
        type: ViewType
    ) {
        val disposable = databaseRepository
            .observeLocationChanges(location)
            .flatMap {
                remoteRepository.fetchRaw(location.id).toObservable()
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the thread that calls subscribe, since it sits after subscribeOn.
                mutableViewState.value = ViewStates.Loading
            }
            .doOnComplete {
                // Success and the search tracking happen only when the database stream completes,
                // not after each fetch.
                mutableViewState.value = ViewStates.Success
                if (type == ViewType.SEARCH_VIEW) {
                    trackEvent(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.LOCATION_TAP.type)
                }
            }
            .subscribe({ card ->
                _selectedState.value = card
            }, {
                it.printStackTrace()
                mutableViewState.value = ViewStates.Failed(it)
            })
        getDisposeBag().add(disposable)
    }

    /**
     * Writes the current rows back: favourites with a non-zero id that are flagged favourite, all
     * graph configurations and all map configurations, each replacing what the database held.
     */
    fun updateDataForEditMode() {
        hasChanges = false
        val favourites = currentItems.filterIsInstance<Location>()
        // Rows with id 0 are left out.
        val favIds = ArrayList(favourites.filter { it.id != 0 && it.isFavourite })
        val graphs = currentItems.filterIsInstance<GraphConfiguration>()
        val maps = currentItems.filterIsInstance<MapConfiguration>()

        val favouritesObservable = databaseRepository.replaceFavouriteLocations(favIds)

        // Graphs without a location follow the current location
        graphs.forEach { config ->
            if (config.locationId == null || config.locationId == -1) {
                // This mutates the configs before replaceGraphConfigs receives them. With no current
                // location, the id becomes null.
                config.locationId = locationProvider.currentLocation?.id
            }
        }

        // Zip waits for all three replacements; only the favourites result is kept, then swapped
        // for the graph list.
        val updatedObservable = Observable.zip(
            favouritesObservable,
            databaseRepository.replaceGraphConfigs(ArrayList(graphs)),
            databaseRepository.replaceMapConfigs(ArrayList(maps)), Function3<Any, Any, Any, Any> { favouritesDone, _, _ -> favouritesDone }
        ).flatMap { Observable.just(graphs) }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mutableViewState.value = ViewStates.Loading
            }
            .subscribe({ _ ->
                pendingItems.clear()
                // pendingItems becomes a copy of the rows once the save emits.
                pendingItems.addAll(currentItems)
                mutableViewState.value = ViewStates.Success
            }, {
                it.printStackTrace()
                mutableViewState.value = ViewStates.Failed(it)
            })

        getDisposeBag().add(updatedObservable)

        // These three run right after subscribing, not when the save finishes; hasChanges was
        // cleared at the top, so edit mode turns off at once.
        _editModeState.value = hasChanges
        _savingState.value = false
        _updatingState.value = false
    }

    /**
     * Keeps the field, the flow and the "follow_me" preference in step.
     */
    fun setFollowMe(value: Boolean) {
        followMe = value
        _followMeState.value = value
        preferenceService.putBoolean("follow_me", value)
        if (value) {
            // Tracked only when follow-me is turned on.
            trackEvent(AnalyticsEvent.TAP_FOLLOW_ME, "")
            // The attribute is only sent once per user
            if (brazeAnalytics != null && BrazeAnalytics.isInitialized &&
                !BrazeAnalytics.hasAttribute("has_enabled_follow_me")
            ) {
                BrazeAnalytics.logAttribute("has_enabled_follow_me", true.toString())
                BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_enabled_follow_me", true)
            }
        }
    }

    /**
     * The entry at the index of the shown rows (currentItems is items) is removed from them and,
     * by value, from pendingItems; the edit is saved by updateDataForEditMode.
     */
    fun removeFavourite(index: Int) {
        // An index outside the rows throws here before anything is removed.
        pendingItems.remove(currentItems[index])
        currentItems.removeAt(index)
        itemTypes.removeAt(index)
    }

    /**
     * resetFollowMe turns follow-me off directly, without setFollowMe, so no tracking happens.
     */
    fun onLocationSelected(location: Location, type: ViewType, resetFollowMe: Boolean) {
        if (resetFollowMe) {
            preferenceService.putBoolean("follow_me", false)
            followMe = false
            _followMeState.value = false
        }
        if (isLoadingFavourites) {
            viewModelScope.launch {
                _selectionEvents.emit(location)
            }
        }
        else {
            mutableViewState.value = ViewStates.Loading

            // A location not flagged favourite is checked against the stored favourite ids; only
            // when none matches is its time updated and the once-per-user attribute sent. For id
            // 12 with stored ids [12L], alreadyAdded becomes true and nothing is written.
            if (!location.isFavourite) {
                var alreadyAdded = false
                // Each stored record is converted with toInt before comparing with the location id.
                databaseRepository.getFavouriteLocationIds().forEach {
                    if ((it as Number).toInt() == location.id) {
                        alreadyAdded = true
                    }
                }

                if (!alreadyAdded) {
                    // The attribute is only sent once per user
                    if (brazeAnalytics != null && BrazeAnalytics.isInitialized &&
                        !BrazeAnalytics.hasAttribute("has_added_favourite_locations")
                    ) {
                        BrazeAnalytics.logAttribute("has_added_favourite_locations", true.toString())
                        BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_added_favourite_locations", true)
                    }

                    databaseRepository.updateLocationTime(location, Date())
                }
            }

            // Enqueued on every selection outside the loading case, favourite or not.
            workerManager.enqueueDefaultGraphLocationChange()

            viewModelScope.launch {
                emitSelectedLocation(location)
            }

            // Set straight after the launch, without waiting for the emission.
            mutableViewState.value = ViewStates.Success

            if (type == ViewType.SEARCH_VIEW) {
                trackEvent(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.LOCATION_TAP.type)
            }
        }
    }

    fun syncLocationsWithServer() {
        // loadWidgets is a Single, so the zip emits at most once even when the id stream emits
        // again.
        val accountObservable = (databaseRepository.loadWidgets() as Single<Any>).toObservable()
        // The favourite location ids as the server takes them: 12 becomes "12".
        val updatesObservable = (databaseRepository.observeFavouriteLocationIds() as Observable<List<Number>>).map { ids -> ids.map { it.toInt().toString() }.toTypedArray() }

        // A signed-in account gets the whole favourite id list; without a uid nothing is sent.
        // On success the whole list is reloaded, which sets Loading again.
        val disposable = Observable.zip(
            accountObservable,
            updatesObservable,
            SyncLocationsZip<Any, Any, Pair<AccountWrapper, Array<String>>>()
        )
            .flatMap { (account, ids) -> account.uid?.let { remoteRepository.fetchByIds(it, ids).toObservable() } ?: Observable.just(Any()) }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading is set on the thread that calls subscribe.
                mutableViewState.value = ViewStates.Loading
            }
            .subscribe({ _ ->
                getFavoritesToShow(false)
            }, {
                it.printStackTrace()
                mutableViewState.value = ViewStates.Failed(it)
            })
        getDisposeBag().add(disposable)
    }

    /**
     * The selection-mode flag becomes isEmpty, so in selection mode the saved graph and map
     * configurations are not loaded.
     */
    fun loadFavourites(isSelectionMode: Boolean) {
        getFavoritesToShow(isSelectionMode)
    }

    /**
     * Closest named, tide and swell locations to the given one, each flagged when it is a
     * favourite. The cached search is used before the remote one.
     */
    fun getClosestLocations(location: com.alnelin.api.models.Location) {
        val types = arrayOf(SearchWeatherType.GENERAL, SearchWeatherType.TIDES, SearchWeatherType.SWELL)
        // Read once on the calling thread, before the search runs.
        val favouriteIds = getFavouriteIds()
        // A null array gives an empty list; with favourite ids [12], a hit with id 12 is flagged
        // favourite and one with id 13 is not.
        val toLocations = { list: Array<com.alnelin.api.models.Location>? ->
            list.orEmpty().map { found -> Location.clone(found).also { it.isFavourite = favouriteIds.contains(found.id.toLong()) } }
        }
        // The result reaches _closestEvents through ClosestLocationsEmitter in a coroutine; errors
        // are only printed and leave the view state unchanged.
        val disposable = Utils.getUnits(databaseRepository)
            .flatMap { units ->
                (localRepository.findSearchResults(location.id.toString(), types) as Maybe<ClosestLocations>)
                    .switchIfEmpty(remoteRepository.searchLocations(location.id.toString(), units.distance, types))
                    .map { FavouritesClosestLocationResult(toLocations(it.general), toLocations(it.tides), toLocations(it.swell), units) }
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                viewModelScope.launch { ClosestLocationsEmitter(this@FavoritesViewModel, result).run() }
            }, { it.printStackTrace() })
        getDisposeBag().add(disposable)
    }

    /**
     * In selection mode the location goes out through emitSelectedLocationSecond and
     * onLocationSelected is skipped, so there is no recording, worker or tracking.
     */
    fun openLocation(location: Location, type: ViewType, resetFollowMe: Boolean) {
        if (isSelectionMode) {
            viewModelScope.launch { emitSelectedLocationSecond(location) }
        } else {
            onLocationSelected(location, type, resetFollowMe)
        }
    }

    /**
     * A null location (none known yet) is ignored.
     */
    fun onLocationClicked(location: Location?) {
        location?.let { openLocation(it, ViewType.MAIN_VIEW, false) }
    }

    fun onFollowMeChanged(enabled: Boolean) {
        setFollowMe(enabled)
    }

    /**
     * A denied permission turns follow-me off and stores that.
     */
    fun onBackgroundPermissionResult(granted: Boolean) {
        setFollowMe(granted)
    }

    /**
     * The user agreed to grant the permission from the app's system settings.
     */
    fun onPermissionRejected(context: Context) {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK is needed when
        // context is not an activity.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun isTestAccount(): Boolean = preferenceService.getBoolean("is_test_account", false)

    /**
     * A row moves only within its own group (favourites, graph or map configurations), as the
     * list's reorder callback has it; the row kinds (first, last ...) stay where they are.
     */
    fun moveTo(from: Int, to: Int) {
        // Either index out of range does nothing.
        if (from !in items.indices || to !in items.indices) return
        val groups = listOf(favouriteItemTypes, graphConfigurationItemTypes, mapConfigurationItemTypes)
        // Both rows' kinds must belong to the same group, or nothing moves.
        if (groups.none { itemTypes[from] in it && itemTypes[to] in it }) return
        // Remove then insert: with items [A, B, C], moveTo(0, 2) gives [B, C, A]; itemTypes is
        // left untouched.
        items.add(to, items.removeAt(from))
        hasChanges = true
        // Unlike the remove methods, a move also switches editModeState on.
        editModeState.value = true
    }

    val isFollowMeEnabled get() = followMe

    /**
     * Drops the row; the saved graph configurations follow when the edit is saved
     * (updateDataForEditMode).
     */
    fun removeGraphConfiguration(index: Int) {
        // A bad index or a row of another kind returns without change.
        val configuration = items.getOrNull(index) as? GraphConfiguration ?: return
        items.removeAt(index)
        itemTypes.removeAt(index)
        hasChanges = true
    }

    /**
     * Drops the row; the saved map configurations follow when the edit is saved
     * (updateDataForEditMode).
     */
    fun removeMapConfiguration(index: Int) {
        val configuration = items.getOrNull(index) as? MapConfiguration ?: return
        items.removeAt(index)
        itemTypes.removeAt(index)
        hasChanges = true
    }

    fun addRecentLocationToFavorites(location: Location) {
        // Set on the caller's object before it is stored.
        location.isFavourite = true
        // Added as a favourite, then dropped from the recent searches; the ids go to the account.
        getDisposeBag().add(
            Observable.fromCallable { databaseRepository.addFavouriteLocation(location) }
                .flatMap { databaseRepository.removeRecentLocation(location) as Observable<Any> }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ syncLocationsWithServer() }, { it.printStackTrace() })
        )
    }

    /**
     * The empty favourites row opens the search to add a location.
     */
    fun logLocationAdd() {
        onSearchClicked()
    }

    /**
     * Opens and focuses the search; onSearchClosed and hideSearch ask for it to be cleared
     * instead.
     */
    fun onSearchClicked() {
        isSearching.value = true
        shouldClearSearch.value = false
        shouldFocusSearch.value = true
    }

    fun onSearchClosed() {
        isSearching.value = false
        shouldFocusSearch.value = false
        shouldClearSearch.value = true
    }

    /**
     * Unlike onSearchClosed, isSearching stays as it is.
     */
    fun hideSearch() {
        shouldClearSearch.value = true
        shouldFocusSearch.value = false
    }

    /**
     * Search hits as app locations, flagged when they are favourites.
     */
    fun mapSearchResults(result: Array<com.alnelin.api.models.Location>): List<Location> {
        // Favourite ids are read once per call; a hit is flagged when its id matches one, as in
        // getClosestLocations.
        val favouriteIds = getFavouriteIds()
        return result.map { found -> Location.clone(found).also { it.isFavourite = favouriteIds.contains(found.id.toLong()) } }
    }

    /**
     * The result is replayed to a collector of searchResultsFlow that starts later.
     */
    fun onSearchSuccess(result: Pair<List<Location>, Units>) {
        mutableViewState.value = ViewStates.Success
        searchCompleted = true
        searchResultsShown.value = true
        viewModelScope.launch { closestLocationsFlow.emit(result) }
    }

    /**
     * searchResultsShown is left as it was.
     */
    fun onSearchError(error: Throwable) {
        searchCompleted = true
        searchFailed.value = true
        mutableViewState.value = ViewStates.Failed(error)
    }

    fun onDialogDismiss() {
        isGraphDialogVisible.value = false
        graphConfiguration.value = null
    }

    /**
     * Makes the chosen screen open with the configuration's graphs by default.
     */
    fun onDialogSave(screenName: String, title: String?) {
        // Read before onDialogDismiss, which sets graphConfiguration to null.
        val configuration = graphConfiguration.value
        onDialogDismiss()
        if (configuration == null) return
        // Stored as a copy with screenName replaced; the default-graph worker is enqueued only
        // after the save succeeds.
        getDisposeBag().add(
            (databaseRepository.saveGraphConfig(configuration.copy(screenName = screenName)) as Single<Any>)
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ workerManager.enqueueDefaultGraphLocationChange() }, { it.printStackTrace() })
        )
    }

    /**
     * pendingItems is reset from items, dropping any differences from the shown rows.
     */
    fun resetState() {
        isFiltered = false
        filteredState.value = false
        closedState.value = false
        pendingItems.clear()
        pendingItems.addAll(items)
    }
}
