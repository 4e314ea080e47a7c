package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import io.reactivex.Observable

/**
 * The help texts of the graph types asked for, in the stored units, with the lists they were
 * asked for.
 */
class GraphWeatherInformationUseCase(
    val localRepository: ILocalRepository,
    val weatherRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository
) : RxUseCase<GraphWeatherInformationRequestParam, GraphWeatherInformationResponse> {

    fun execute(params: GraphWeatherInformationRequestParam): Observable<GraphWeatherInformationResponse> {
        val forecastGraphTypes = params.forecastGraphTypeList.toTypedArray()
        val observationalGraphTypes = params.observationalGraphTypeList.toTypedArray()
        val graphKeyTypes = params.graphKeyTypeList.toTypedArray()
        return Utils.getUnits(databaseRepository).flatMap { units ->
            weatherRepository.fetchWeatherDetails(params.location.id, emptyArray(), null, forecastGraphTypes,
                units, observationalGraphTypes, graphKeyTypes)
        }.map { info ->
            GraphWeatherInformationResponse(info, observationalGraphTypes.toList(), forecastGraphTypes.toList(), graphKeyTypes.toList())
        }.toObservable()
    }
}
