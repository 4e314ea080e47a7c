/*
 * Runs the graph screen's background work: each method builds a request for one use case,
 * subscribes on the io scheduler, observes on the Android main thread and adds the subscription to
 * disposeBag from BasePresenter. Results and errors go to the view, which is read as nullable when
 * they arrive, so nothing is delivered while no view is attached. The methods share no state
 * beyond disposeBag and the view, so they can be called in any order.
 */
package au.com.alnelin.features.graphs

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.GraphDataUseCase
import au.com.alnelin.features.usecase.GraphRequestParam
import au.com.alnelin.features.usecase.GraphWeatherInformationRequestParam
import au.com.alnelin.features.usecase.GraphWeatherInformationUseCase
import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdRequestParam
import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdUseCase

import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.Location

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The constructor arguments are copied into fields, while the scheduler and the two strings go to
 * BasePresenter.
 */
class GraphsPresenter constructor(scheduler: Scheduler,
                                  repository: ILocalRepository,
                                  useCase: GraphWeatherInformationUseCase,
                                  graphData: GraphDataUseCase,
                                  graphStation: ObservationGraphBasedOnStationIdUseCase,
                                  configuration: SaveGraphConfigurationUseCase)
    : BasePresenter<GraphsView>(scheduler, "advancedGraphs", origin = "location") {

    val localRepository: ILocalRepository = repository
    private var weatherInformationUseCase: GraphWeatherInformationUseCase = useCase
    private var graphDataUseCase: GraphDataUseCase = graphData
    private var graphStationUseCase: ObservationGraphBasedOnStationIdUseCase = graphStation
    private val saveConfigurationUseCase: SaveGraphConfigurationUseCase = configuration

    /**
     * The error value itself is dropped, whereas the other fetches pass theirs to showError.
     */
    fun fetchObservationGraph(stationId: String,
                              observationalGraphType: ObservationalGraphType,
                              graphType: String,
                              startDate: String?,
                              noOfDays: Int,
                              customSchedule: Boolean) {
        // Errors are shown as the empty state. Work runs on io and showGraphUi and
        // showEmpty run on the main thread. The subscription is held in
        // disposeBag.
        disposeBag.add(graphStationUseCase.buildUseCaseObservable(ObservationGraphBasedOnStationIdRequestParam(stationId, observationalGraphType, graphType, startDate, noOfDays))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ graphUiModel -> view?.showGraphUi(graphUiModel) },
                        { _ -> view?.showEmpty() }))
    }

    /**
     * The progress bar is shown on subscribe; errors go to the view's error handling.
     */
    fun fetchGraphData(location: Location, startDate: String, noOfDays: Int, loadOfflineData: Boolean) {
        // Unlike fetchObservationGraph, this one goes through execute, and its request carries the
        // location and the loadOfflineData flag.
        disposeBag.add(graphDataUseCase.execute(GraphRequestParam(location, startDate, noOfDays, loadOfflineData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.hideLoading() }
                .subscribe({ graphUiModel -> view?.showGraphUi(graphUiModel) },
                        { e -> view?.showError(e) }))
    }

    /**
     * A list the response leaves out reaches showInfo as an empty list.
     */
    fun fetchInformationGraph(params: GraphWeatherInformationRequestParam) {
        // The three lists map, in order, to the weather, simpleHeaderIcons and headerIcons
        // parameters of showInfo.
        disposeBag.add(weatherInformationUseCase.execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> view?.showInfo(response.info, response.observationalGraphTypeList.orEmpty(),
                        response.forecastGraphTypeList.orEmpty(), response.graphKeyTypeList.orEmpty()) },
                        { e -> view?.showError(e) }))
    }

    /**
     * The saved configuration's screen names are not used; the view only leaves its loading state.
     */
    fun saveGraphConfiguration(result: SaveConfigurationResult) {
        // Success ends in showEmpty, the same call that fetchObservationGraph makes on error.
        disposeBag.add(saveConfigurationUseCase.saveConfiguration(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showEmpty() }, { e -> view?.showError(e) }))
    }

}
