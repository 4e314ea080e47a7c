/*
 * Loads the locations closest to a given location for one search type and gives them to the view
 * with the distance label of the user's unit system. The unit system is read through Utils from
 * the database repository and used twice: to query the remote repository and as the second half of
 * the zipped result. Locally stored locations are tried first, and the remote list is only asked
 * for when the local source completes empty. The whole chain runs on the io scheduler and delivers
 * on the injected scheduler, and its disposable is kept in disposeBag.
 */
package au.com.alnelin.features.no_tides_or_swell

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.Location

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ClosestLocationPresenter @Inject constructor(
    scheduler: Scheduler,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository) : BasePresenter<ClosestLocationView>(scheduler) {

    fun loadClosestLocations(location: Location, type: SearchWeatherType) {
        view?.showLoading()
        val units = Utils.getUnits(databaseRepository)
        // The remote query needs the unit system, so it is chained onto units rather than called
        // directly.
        val remoteLocations = units.flatMap {
            remoteRepository.getClosestLocationsList(location.id, it, type)
        }.toMaybe()
        disposeBag.add(
            Maybe.zip(
                // Locally stored closest locations first, the remote ones otherwise
                Maybe.concat(
                    localRepository.getClosestLocations(location.id.toString(), *arrayOf(type)),
                    remoteLocations
                ).firstElement().map {
                    // Persists the chosen list under the search type, then passes the same list on
                    // unchanged.
                    databaseRepository.saveClosestLocations(it, type)
                    it
                },
                units.toMaybe(),
                BiFunction { locations, unitSystem ->
                    Pair(unitSystem, locations)
                }
            ).observeOn(scheduler).subscribeOn(Schedulers.io()).subscribe(
                {
                    // first is the unit system, and its distance value is the label passed as
                    // units.
                    view?.showLocations(it.first.distance.value, it.second)
                },
                {
                    // On any error the spinner is hidden and no locations are shown.
                    view?.hideLoading()
                }
            )
        )
    }
}
