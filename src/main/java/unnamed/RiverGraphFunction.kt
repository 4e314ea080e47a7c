/*
 * Builds river graph results for a station in two steps that share one riverHeights list. A mode 0
 * instance refills the list, combines the per-height graph streams with a weather stream, and
 * subscribes a mode 1 instance. That mode 1 instance packages the zipped triple into a
 * RiverGraphResult. Subscription happens on Schedulers.c, and results are observed on the
 * presenter's mainScheduler.
 */
package unnamed

import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.rainfall.RainfallPresenter
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.riverlevel.RiverHeightModel
import com.alnelin.api.models.riverlevel.RiverStation
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import io.reactivex.Observable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Mode 0 takes a river station and loads the graphs of its river heights,
 * mode 1 takes the combined graph data and passes the result to the view.
 */
class RiverGraphFunction private constructor(
    val mode: Int,
    val riverHeights: ArrayList<RiverHeightModel>,
    val presenter: RainfallPresenter,
    val stationId: String,
) : (Any?) -> Unit {

    /**
     * The two public constructors differ only in the order of stationId and presenter: this order
     * makes mode 0, the other makes mode 1.
     */
    constructor(riverHeights: ArrayList<RiverHeightModel>, presenter: RainfallPresenter, stationId: String) :
        this(0, riverHeights, presenter, stationId)

    constructor(riverHeights: ArrayList<RiverHeightModel>, stationId: String, presenter: RainfallPresenter) :
        this(1, riverHeights, presenter, stationId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val station = p1 as RiverStation
                // The list is cleared and refilled in place rather than replaced, because the mode
                // 1 instance built below holds this same list object.
                riverHeights.apply {
                    clear()
                    addAll(station.riverHeight)
                }

                // A station with no river heights gets an empty result in metres at once, and
                // nothing is subscribed.
                if (riverHeights.isEmpty()) {
                    Timber.a.a("No river stations found. Showing empty graph result.")
                    presenter.viewState?.onGetRiverGraphs(RiverGraphResult(arrayListOf(), arrayListOf(), Forecast(), stationId, Units.RiverHeight.m))
                } else {
                    val grids = arrayListOf<Any>()
                    // headerUnit starts at m and is shared by reference with the grid and unit
                    // functions, so any unit stored there is visible to both.
                    val headerUnit = Ref.ObjectRef<Units.RiverHeight>()
                    headerUnit.element = Units.RiverHeight.m
                    val observationalRiverGraphsObservableList = riverHeights
                        .map { riverHeightModel ->
                            val fetchUseCase = presenter.fetchRiverStationGraphsUseCase
                            val id = riverHeightModel.id
                            val unitsObservable = Utils.unitsSingle(fetchUseCase.unitsPreferences).k()
                            // Fetched graphs, used when nothing is stored for this river height
                            val fetchedGraphsObservable = unitsObservable.flatMap(
                                RxFlatMapAdapter(RiverGraphsFetchFunction(fetchUseCase, id, 2, stationId, 3), 29)
                            )
                            // Stored graphs for this height are tried first. Only when that stream
                            // completes empty does switchIfEmpty subscribe to the fetched graphs.
                            fetchUseCase.repository.getRiverStationGraphs(id, 2, stationId).l()
                                .flatMap(RxObservableAdapter(RiverGraphsUnitsFunction(unitsObservable, 0), 0))
                                .flatMap(RxObservableAdapter(RiverGraphsMapFunction(22), 1))
                                .switchIfEmpty(fetchedGraphsObservable)
                        }

                    val sunriseSunsetUseCase = presenter.getSunriseSunsetEntriesUseCase
                    val unitsSingle = Utils.unitsSingle(sunriseSunsetUseCase.unitsPreferences)
                    val locationId = sunriseSunsetUseCase.locationProvider.location.id
                    val sunriseSunsetObservable = sunriseSunsetUseCase.repository
                        .getWeather(locationId, stationId, 3, arrayOf<ForecastGraphType>(), arrayOf<ObservationalGraphType>())
                        .j(
                            SingleFlatMap(
                                unitsSingle,
                                RxSingleAdapter(SunriseSunsetFetchFunction(sunriseSunsetUseCase, locationId, stationId, 3), 28)
                            ).j()
                        )
                        .l()

                    // This zip emits once every per-height stream has emitted, combining one item
                    // from each through RiverGridsFunction with the shared grids list.
                    val observationalRiverGraphsObservable = Observable.zip(
                        observationalRiverGraphsObservableList,
                        RxFunctionAdapter(RiverGridsFunction(16, grids, headerUnit), 4)
                    )

                    // The second zip pairs the combined graphs with the weather stream, so nothing
                    // reaches the view until both have emitted. Errors from either stream go to
                    // ErrorFunction.
                    val disposable = Observable.zip(
                        observationalRiverGraphsObservable,
                        sunriseSunsetObservable,
                        RxFunctionAdapter(RiverUnitFunction(headerUnit, 28), 5)
                    )
                        .subscribeOn(Schedulers.c)
                        .observeOn(presenter.mainScheduler)
                        .subscribe(
                            RxFunctionAdapter(RiverGraphFunction(riverHeights, stationId, presenter), 6),
                            RxFunctionAdapter(ErrorFunction(28), 7)
                        )
                    // The subscription is handed to the presenter's disposeBag through b.
                    presenter.disposeBag.compositeDisposable.b(disposable)
                }
            }
            else -> {
                // The unchecked cast only checks that p1 is a Triple. Element types are erased, so
                // a wrong element fails at its first use.
                val (observationalDataOfRiver, headerUnit, radarImagesOfRiver) = p1 as Triple<List<Any?>, Units.RiverHeight, Weather>
                // Copies are made so the result keeps its own lists even if riverHeights is
                // refilled by a later mode 0 call.
                val rivers = arrayListOf<Any?>().apply { addAll(observationalDataOfRiver) }
                val riverDummies = arrayListOf<RiverHeightModel>().apply { addAll(riverHeights) }
                // Only the sunrise/sunset forecast from the weather is passed on, as the result's
                // third argument.
                val radarImages = radarImagesOfRiver.forecasts.sunrisesunsetForecast

                val riverGraphResult = RiverGraphResult(
                    rivers,
                    riverDummies,
                    radarImages,
                    stationId,
                    headerUnit
                )
                // A null viewState drops the result without error.
                presenter.viewState?.onGetRiverGraphs(riverGraphResult)
            }
        }
    }
}
