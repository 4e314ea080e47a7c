package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.common.utils.Utils
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType
import io.reactivex.Observable

/**
 * Every forecast and observational graph of a location, with its weather stations, in the stored
 * units, as the graph screen's model.
 */
class GraphDataUseCase(
    val localRepository: ILocalRepository,
    val repository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    val networkUtils: NetworkUtils
) : RxUseCase<GraphRequestParam, GraphUiModel> {

    fun execute(param: GraphRequestParam): Observable<GraphUiModel> =
        Utils.getUnits(databaseRepository).flatMap { units ->
            repository.fetchGraph(param.location.id, units, param.startDate, param.noOfDaysForGraph,
                ForecastGraphType.values(), ObservationalGraphType.values())
                .zipWith(repository.fetchWeatherById(param.location.id, units)) { weather, stations ->
                    GraphResult(weather, stations, units)
                }
        }.map(GraphDataMapper()).toObservable()
}
