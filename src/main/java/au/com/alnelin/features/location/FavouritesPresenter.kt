/*
 * Runs the favourites and location-search screen by combining RxJava streams from the local cache,
 * the database, the remote service and preferences into calls on the view. Most chains subscribe
 * on Schedulers.io() and deliver on the injected scheduler. getFavoritesToShow is the central
 * loader. Adding a favourite, resetting or choosing a default graph, and saving edit mode all call
 * it again afterwards so the screen redraws from the database. Favourite ids read fresh from
 * databaseRepository set isFavourite on cloned search and closest results, so those flags match
 * the stored favourites at the moment each result arrives.
 */
package au.com.alnelin.features.location

import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.base.ClosestLocationResult
import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.ui.widgets.swellTypeIds
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.SaveGraphConfigurationUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.SearchType
import com.au.alnelin.enums.ViewType
import com.alnelin.api.client.Units
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.ClosestLocations
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * Presenter for the favourites screen. It loads favourites, recent and closest locations, runs
 * search, and writes edit-mode changes. Every subscription goes into disposeBag, and view calls go
 * through view?.
 */
class FavouritesPresenter(
        observeOnScheduler: Scheduler,
        private val localRepository: ILocalRepository,
        private val remoteRepository: IRemoteRepository,
        private val databaseRepository: IDatabaseRepository,
        tracking: Tracking,
        private val preferenceService: PreferenceService,
        private val locationProvider: LocationProvider,
        private val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
        private val saveGraphConfigurationUseCase: SaveGraphConfigurationUseCase,
        private val workerManager: WorkerManager,
        brazeAnalytics: BrazeAnalytics
) : BasePresenter<FavouritesView>(
        observeOnScheduler, tracking = tracking, brazeAnalytics = brazeAnalytics
) {

    /**
     * Rebuilt on every read from the stored favourites, so a map block that reads it sees the
     * database as it is when the result arrives. Ids are widened to Long, so lookups must pass
     * location.id.toLong().
     */
    private val favouriteLocationIds: List<Long>
        get() {
            val temp = ArrayList<Long>()
            for (index in databaseRepository.getStoredFavouriteLocations()) {
                temp.add(index.id.toLong())
            }
            return temp
        }

    /**
     * Check if location id is already the part of any favourite location
     */
    private fun isLocationAddedAsFavourite(location: Location): Boolean {
        // A location already flagged as favourite skips the database lookup.
        if (location.isFavourite) {
            return true
        }
        // Stored ids come back as Number and are narrowed with toInt before comparison. For
        // example, a stored 1234L matches a location whose id is 1234. An empty id list falls
        // through to false.
        for (favouriteLatestId in databaseRepository.getFavouriteLocationIds() as List<Number>) {
            if (favouriteLatestId.toInt() == location.id) {
                return true
            }
        }

        return false
    }

    /**
     * Zips one account emission with the favourite id stream, so at most one sync is sent per
     * call. With a uid, the ids are sent to the server as strings. Without one, a placeholder is
     * emitted so the success path still hides the progress indicator.
     */
    internal fun syncLocationsWithServer() {
        val accountObservable = (databaseRepository.loadWidgets() as Single<AccountWrapper>).toObservable()
        // Converts each id to its decimal string. For example, [12, 345L] becomes ["12", "345"].
        val favouriteLocationIdsObservable = (databaseRepository.observeFavouriteLocationIds() as Observable<List<Number>>)
            .map<Array<String>> { this.toStringArray(it) }

        Observables.zip(accountObservable, favouriteLocationIdsObservable) { account, ids -> account to ids }
            .flatMap { (account, favouriteLocationsUserIdList) ->
                if (account.uid != null) {
                    remoteRepository.fetchByIds(account.uid!!, favouriteLocationsUserIdList!!).toObservable()
                } else {
                    // This placeholder value lets the stream emit, so the onNext handler runs even
                    // when there is no account.
                    Observable.just<Any>(Any())
                }
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view?.showLoading() }
            .subscribe(
                    { view?.hideProgressIndicator() },
                    { error -> view?.showError(error) }
            )
            .disposedBy(disposeBag)
    }

    /**
     * Narrows each Number to Int, keeping the list order. The array has the same size as the list,
     * and an empty list gives an empty array.
     */
    private fun toIntegerArray(list: List<Number>): IntArray {
        val ret = IntArray(list.size)
        var i = 0
        for (e in list)
            ret[i++] = e.toInt()
        return ret
    }

    private fun toStringArray(list: List<Number>): Array<String> {
        val stringArray = ArrayList<String>()
        for (n in list) {
            stringArray.add(n.toInt().toString())
        }
        return stringArray.toTypedArray()
    }

    /**
     * Clears the default-graph key for each of the six fixed screen names, then writes one for
     * each config that has a non-empty screenName. Screens missing from the list are left with no
     * entry. The value stored is the screen name itself, and the matching changed flag is set to
     * true. Configs with a null or empty screenName are skipped.
     */
    internal fun updateDefaultGraphsPreference(defaultGraphList: List<GraphConfiguration>) {
        with(DefaultGraphs) {
            preferenceService.remove(defaultGraphsKey("Weather"))
            preferenceService.remove(defaultGraphsKey("Rainfall"))
            preferenceService.remove(defaultGraphsKey("Wind"))
            preferenceService.remove(defaultGraphsKey("Tides"))
            preferenceService.remove(defaultGraphsKey("Swell"))
            preferenceService.remove(defaultGraphsKey("UV"))
        }
        for (graphConfig in defaultGraphList) {
            if (!graphConfig.screenName.isNullOrEmpty()) {
                with(DefaultGraphs) {
                    preferenceService.putString(defaultGraphsKey(graphConfig.screenName!!), graphConfig.screenName!!)
                    preferenceService.putBoolean(defaultGraphsChangedKey(graphConfig.screenName!!), true)
                }
            }
        }
    }

    /**
     * Clears the stored location switch prompt, as dismissing that prompt does.
     */
    fun resetLocationChangePrompt() {
        // Both keys are overwritten rather than removed.
        preferenceService.putString("session_one", "")
        preferenceService.putString("session_two", "")
    }

    fun disableFollowMe() {
        // Called when a location is added, picked by the user or selected, so choosing a place
        // turns off follow_me.
        preferenceService.putBoolean("follow_me", false)
    }

    /**
     * Loads the closest general, tides and swell locations for the given location
     */
    fun getClosestLocations(location: com.alnelin.api.models.Location) {
        // The same type array, in this order, is passed to both the cache lookup and the remote
        // search.
        val types = arrayOf(SearchWeatherType.SWELL, SearchWeatherType.TIDES, SearchWeatherType.GENERAL)

        view?.showLoading()

        // Subscribed twice: once inside the remote fallback and once in the final zip, so the
        // units source runs for each subscription.
        val unitsObservable = Utils.getUnits(databaseRepository).toObservable()
        // The remote search needs the distance unit. It only runs if the cache below completes
        // empty.
        val remoteObservableResult = unitsObservable
            .flatMap { units ->
                remoteRepository.searchLocations(location.id.toString(), units.distance, types)
                    .toObservable()
            }

        // Looks in the local search cache first. switchIfEmpty falls back to the remote search
        // when the Maybe completes with no value.
        val closestLocationsObservable = (localRepository.findSearchResults(location.id.toString(), types) as Maybe<ClosestLocations>)
            .toObservable()
            .switchIfEmpty(remoteObservableResult)
            .map { result ->
                val favouriteLocationIds = favouriteLocationIds
                // The three lists receive clones, so setting isFavourite never touches the objects
                // in the search result.
                val closestGeneralLocation = ArrayList<au.com.alnelin.common.model.Location>()
                val closestLocationTides = ArrayList<au.com.alnelin.common.model.Location>()
                val closestSwellLocations = ArrayList<au.com.alnelin.common.model.Location>()
                for (generalLocation in result.general) {
                    val updatedGeneralLocation = au.com.alnelin.common.model.Location.clone(generalLocation)
                    // Compares against the Long ids. For example, with favourites [10, 20], a
                    // general location with id 20 is marked favourite and one with id 30 is not.
                    updatedGeneralLocation.isFavourite = favouriteLocationIds.contains(generalLocation.id.toLong())
                    closestGeneralLocation.add(updatedGeneralLocation)
                }
                for (tidesLocation in result.tides) {
                    val updatedTidesLocation = au.com.alnelin.common.model.Location.clone(tidesLocation)
                    updatedTidesLocation.isFavourite = favouriteLocationIds.contains(tidesLocation.id.toLong())
                    closestLocationTides.add(updatedTidesLocation)
                }
                for (swellLocation in result.swell) {
                    val updatedSwellLocation = au.com.alnelin.common.model.Location.clone(swellLocation)
                    updatedSwellLocation.isFavourite = favouriteLocationIds.contains(swellLocation.id.toLong())
                    closestSwellLocations.add(updatedSwellLocation)
                }
                // The Triple holds general, tides and swell in that order, and the zip below reads
                // them back by position.
                Triple(closestGeneralLocation, closestLocationTides, closestSwellLocations)
            }

        // Pairs the closest-location triple with the units, so the view can format distances.
        Observables.zip(closestLocationsObservable, unitsObservable) { closestLocations, units ->
            FavouritesClosestLocationResult(
                closestLocations.first,
                closestLocations.second,
                closestLocations.third,
                units
            )
        }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { result ->
                        view?.setClosestLocations(result)
                    },
                    { error ->
                        Timber.e(error)
                        // Errors are logged and also passed to the view.
                        view?.showError(error)
                    }
            ).disposedBy(disposeBag)
    }

    /**
     * Gets the data for favourites screen
     */
    fun getFavoritesToShow(editModeEnabled: Boolean = false) {
        view?.showLoading()
        // A units Single reused by every branch below. Each use subscribes to it again.
        val unit = Utils.getUnits(databaseRepository)

        // Read synchronously when the method is called. Whether it is empty decides which of the
        // two pipelines below is built.
        var oldFavouritesList = databaseRepository.getFavouriteLocationIds() as List<Number>
        val physicalLocation: Observable<Location>
        // When the device location is known, the nearest station for its latitude and longitude is
        // fetched using the distance unit and cloned into the app's Location model.
        if (locationProvider.location != null) {
            val physicalLocationSource = { location: com.alnelin.api.models.Location ->
                Single.just(Location.clone(location))
            }
            physicalLocation = unit.flatMap { units ->
                remoteRepository.fetchNearbyStations(
                    locationProvider.location!!.latitude,
                    locationProvider.location!!.longitude,
                    units.distance
                )
            }.flatMap(physicalLocationSource).toObservable()
        } else {
            // With no device location, a Location with id -1 is emitted, so the zip below still
            // receives an element in this position.
            val location = Location()
            location.id = -1
            physicalLocation = Observable.just(location)
        }

        // if old favourites list is not empty
        if (oldFavouritesList.isNotEmpty()) {
            // Preparing the weather summary call
            val ids = toIntegerArray(oldFavouritesList)
            // The remote fetch by id list runs only if the cache lookup below completes empty.
            val remoteSource = unit.flatMap { u -> remoteRepository.fetchByIdList(ids, u) }.toMaybe()

            // Stores each weather summary with the units before switching to
            // observeFavouriteLocations. This ordering means the favourites are read after their
            // summaries are written.
            val weatherTideObservable = Observables.zip(
                unit.toObservable(),
                (localRepository.findByIds(ids) as Maybe<Array<WeatherSummary>>).switchIfEmpty(remoteSource).toObservable()
            ) { units, summaries -> units to summaries }
                .map { (first, second) ->
                    second.forEach { weatherForLocation ->
                        val unit = first
                        databaseRepository.storeWeatherSummary(
                            weatherForLocation,
                            unit
                        )
                    }
                }
                .flatMap { (databaseRepository.observeFavouriteLocations() as Observable<List<Location>>) }
            // Pairs each favourites emission with the recent locations emitted at that time.
            val favouritesObservable = weatherTideObservable
                .flatMap { favoritesLocationList ->
                    (databaseRepository.observeRecentLocations() as Observable<List<Location>>).flatMap {
                        Observable.just(favoritesLocationList to it)
                    }
                }
            // In edit mode, graph and map configurations are not loaded, and empty lists fill
            // their slots.
            val graphConfigurationsObservable = if (editModeEnabled) {
                Observable.just(emptyList())
            } else {
                (databaseRepository.loadLocations() as Single<List<GraphConfiguration>>).toObservable()
            }
            val mapConfigurationsObservable = if (editModeEnabled) {
                Observable.just(emptyList())
            } else {
                (databaseRepository.loadMapConfigs() as Single<List<MapConfiguration>>).toObservable()
            }
            // zip emits one FavouritesInfo for each set of one emission from every source. Units
            // and the configuration sources are single-value, so it emits at most once.
            Observables.zip(
                unit.toObservable(),
                physicalLocation,
                favouritesObservable,
                graphConfigurationsObservable,
                mapConfigurationsObservable
            ) { units, location, favourites, graphConfigurations, mapConfigurations ->
                FavouritesInfo(location, favourites.first, favourites.second, graphConfigurations, mapConfigurations, units)
            }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { favouritesInfo ->
                            view?.hideProgressIndicator()
                            // The progress indicator is hidden before the data is handed over.
                            view?.setFavorites(favouritesInfo)
                        },
                        { error -> view?.showError(error) }
                ).disposedBy(disposeBag)
        } else {
            // With no favourite ids, no weather summaries are fetched, and the favourites are
            // observed directly.
            val favouriteLocationsObservable = (databaseRepository.observeFavouriteLocations() as Observable<List<Location>>)
            // Each favourites emission only triggers a subscription to the recent locations. The
            // favourites list itself is not used here.
            val recentLocationsObservable = favouriteLocationsObservable
                .flatMap { favoritesLocationList ->
                    (databaseRepository.observeRecentLocations() as Observable<List<Location>>).flatMap { recentLocations ->
                        Observable.just(recentLocations)
                    }
                }
            val graphConfigurationsObservable = if (editModeEnabled) {
                Observable.just(emptyList())
            } else {
                (databaseRepository.loadLocations() as Single<List<GraphConfiguration>>).toObservable()
            }
            val mapConfigurationsObservable = if (editModeEnabled) {
                Observable.just(emptyList())
            } else {
                (databaseRepository.loadMapConfigs() as Single<List<MapConfiguration>>).toObservable()
            }
            // The same assembly as above, except favourites and recents arrive as separate
            // streams.
            Observables.zip(
                unit.toObservable(),
                physicalLocation,
                favouriteLocationsObservable,
                recentLocationsObservable,
                graphConfigurationsObservable,
                mapConfigurationsObservable
            ) { units, location, favouriteLocations, recentLocations, graphConfigurations, mapConfigurations ->
                FavouritesInfo(location, favouriteLocations, recentLocations, graphConfigurations, mapConfigurations, units)
            }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { favouritesInfo ->
                        view?.hideProgressIndicator()
                        view?.setFavorites(favouritesInfo)
                    }
                ) { view?.showError(it) }
                .disposedBy(disposeBag)
        }
    }

    /**
     * Exposed through the base presenter, and used by updateDataForEditMode to fill in missing
     * location ids.
     */
    override fun getLocationProvider(): LocationProvider {
        return locationProvider
    }

    /**
     * Adds the location as a favourite, then removes it from the recent list. onNext hides
     * progress and notifies the view for each emission. On completion, the favourites are
     * reloaded, the ids are synced, and a search-view tap is tracked.
     */
    fun onAddFavouriteClicked(location: Location, viewType: ViewType) {
        // fromCallable defers the database write until subscription, so it runs on the io
        // scheduler.
        Observable.fromCallable { databaseRepository.addFavouriteLocation(location) }
            .flatMap { databaseRepository.removeRecentLocation(location) }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                view?.showLoading()
                // Runs at subscription, before any write, together with showing the loading
                // indicator.
                disableFollowMe()
            }
            .doOnComplete {
                // Runs on the observe scheduler after the remove stream completes.
                getFavoritesToShow()
                syncLocationsWithServer()
                if (viewType == ViewType.SEARCH_VIEW) {
                    trackEventWithParam(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.PLUS_TAP.type)
                }
            }
            .subscribe(
                    {
                        view?.hideProgressIndicator()
                        view?.onLocationAddedToFavorite()
                    },
                    { error ->
                        Timber.e(error)
                        view?.showError(error)
                    }
            )
            .disposedBy(disposeBag)
    }

    fun onFavouritesOpened(favoritesCount: Int) {
        // The count is sent as a string parameter.
        trackEventWithParam(AnalyticsEvent.TAP_FAVOURITES, favoritesCount.toString())
    }

    fun onFollowMeToggled(followMe: Boolean) {
        // Only turning follow-me on is tracked. Turning it off records nothing.
        if (followMe) {
            trackEvent(AnalyticsEvent.TAP_FOLLOW_ME)
            brazeAnalytics?.trackHasEnabledFollowMe(true)
        }
    }

    /**
     * Runs synchronously. A location that is not a favourite is treated as a search pick: its time
     * is updated and the Braze flag is sent. Then it is shown, and the default-graph worker is
     * enqueued for every click.
     */
    fun onLocationClicked(location: Location, viewType: ViewType, userInitiated: Boolean) {
        if (userInitiated) {
            disableFollowMe()
        }

        view?.showLoading()

        // Counts as a search selection when the location has neither its own flag set nor a match
        // among the stored favourite ids.
        val isSearchSelected = !isLocationAddedAsFavourite(location)
        if (isSearchSelected) {
            brazeAnalytics?.trackHasAddedFavouriteLocations(true)
            // Stamps the current time on the location, which is the only database write on this
            // path.
            databaseRepository.updateLocationTime(location, Date())
        }
        view?.showLocation(location)
        view?.hideProgressIndicator()

        // Enqueued on every click, whichever branch ran above.
        workerManager.enqueueDefaultGraphLocationChange()

        if (viewType == ViewType.SEARCH_VIEW) {
            trackEventWithParam(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.LOCATION_TAP.type)
        }

    }

    fun onLocationSelected(location: Location) {
        disableFollowMe()
        // Turns off follow-me before the view handles the selection.
        view?.onLocationSelected(location)
    }

    fun onPlusTapped(viewType: ViewType) {
        // Sends the view type's string as the event parameter.
        trackEventWithParam(AnalyticsEvent.TAP_PLUS_FAVORITES, viewType.viewType)
    }

    /**
     * Runs the reset use case off the main thread, then reloads favourites on success.
     */
    fun removeDefaultGraphForScreenName(screenName: String) {
        resetDefaultGraphUseCase
            .execute(screenName)
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                    {
                        getFavoritesToShow()
                    },
                    {
                        view?.showError(it)
                    }
            )
            .disposedBy(disposeBag)
    }

    /**
     * Search for a location
     */
    fun search(query: String) {
        // The map view is hidden as soon as a search starts.
        view?.showLoading()
        view?.hideMapView()
        val sourceZip = { locations: List<au.com.alnelin.common.model.Location>, units: Units ->
            ClosestLocationResult(locations, units)
        }
        // Each result is cloned and marked as favourite, swell-supported or tides-supported. The
        // two support flags depend on whether its typeId is in swellTypeIds or tidesTypeIds.
        remoteRepository.fetchByToken(query)
            .map { listLocation ->
                val favouriteLocationIds = favouriteLocationIds
                val locations = ArrayList<au.com.alnelin.common.model.Location>(listLocation.size)
                for (location in listLocation) {
                    val updatedLocation = au.com.alnelin.common.model.Location.clone(location)
                    updatedLocation.isFavourite = favouriteLocationIds.contains(location.id.toLong())
                    updatedLocation.setSwellSupported(swellTypeIds.contains(location.typeId))
                    updatedLocation.isTidesSupported = tidesTypeIds.contains(location.typeId)
                    locations.add(updatedLocation)
                }
                locations
            }
            .toMaybe()
            .zipWith(
                Utils.getUnits(databaseRepository).toMaybe(),
                sourceZip
            )
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { searchResults ->
                        view?.showSearchResults(searchResults.locations as ArrayList<au.com.alnelin.common.model.Location>, searchResults.units)
                        // The results are shown first, then the progress indicator is hidden.
                        view?.hideProgressIndicator()
                    },
                    { error -> view?.showError(error) }
            ).disposedBy(disposeBag)
    }

    fun setDefaultGraphSelection(screenName: String, graphConfiguration: GraphConfiguration) {
        // Copies the chosen configuration's id, title, plot ids, plot names and position, plus the
        // target screenName. The literal false, true and trailing nulls fill the remaining
        // constructor positions as they stand.
        val result = SaveConfigurationResult(
                graphConfiguration._id,
                graphConfiguration.title,
                false,
                graphConfiguration.graphPlotIds,
                graphConfiguration.graphPlotNames,
                true,
                graphConfiguration.position,
                screenName,
                null,
                null
        )
        // Unlike the other chains, this one delivers results on the Android main thread rather
        // than the injected scheduler. Success reloads favourites.
        saveGraphConfigurationUseCase
                .saveConfiguration(result)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            getFavoritesToShow()
                        },
                        { e ->
                            Timber.e(e)
                            view?.showError(e)
                        }
                )
                .disposedBy(disposeBag)
    }

    /**
     * Persists the user edits to database
     */
    fun updateDataForEditMode(editedFavourites: List<Location>?,
                              graphConfigurations: List<GraphConfiguration>?,
                              mapConfigurations: List<Any>?) {

        // Each non-null list is replaced wholesale in the database. A null list becomes a
        // one-value placeholder, so the zip below still emits.
        val allFavouriteLocationsObservable: Observable<*> = if (editedFavourites != null) {
            databaseRepository.replaceFavouriteLocations(ArrayList(editedFavourites))
        } else {
            Observable.just(Any())
        }
        val allGraphConfigurationsObservable: Observable<*> = if (graphConfigurations != null) {
            for (graphConfiguration in graphConfigurations) {
                // A config whose locationId is null or -1 takes the current location's id. That id
                // stays null when there is no current location. The caller's objects are changed
                // in place before being copied.
                if (graphConfiguration.locationId == null || graphConfiguration.locationId == -1) {
                    val location = getLocationProvider().currentLocation
                    graphConfiguration.locationId = location?.id
                }
            }
            databaseRepository.replaceGraphConfigs(ArrayList(graphConfigurations))
        } else {
            Observable.just(Any())
        }
        val allMapConfigurationsObservable: Observable<*> = if (mapConfigurations != null) {
            databaseRepository.replaceMapConfigs(ArrayList(mapConfigurations))
        } else {
            Observable.just(Any())
        }

        // Waits for one emission from each of the three writes before rewriting the default-graph
        // preferences.
        Observables.zip(
                allFavouriteLocationsObservable,
                allGraphConfigurationsObservable,
                allMapConfigurationsObservable
        ) { t1, t2, t3 -> Triple(t1, t2, t3) }
        .flatMap {
            if (graphConfigurations != null) {
                // Runs on the io thread after the database writes, so the preferences follow the
                // saved configurations.
                updateDefaultGraphsPreference(graphConfigurations)
            }
            Observable.just(Any())
        }.observeOn(scheduler)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { view?.showLoading() }
        .subscribe(
                {
                    // Edited favourites trigger a full reload, which also shows and hides loading.
                    // Otherwise the indicator is simply hidden. Both paths sync the favourite ids
                    // with the server.
                    if (editedFavourites != null) {
                        getFavoritesToShow()
                        syncLocationsWithServer()
                    } else {
                        view?.hideProgressIndicator()
                        syncLocationsWithServer()
                    }
                },
                { error -> view?.showError(error) }
        ).disposedBy(disposeBag)
    }
}
