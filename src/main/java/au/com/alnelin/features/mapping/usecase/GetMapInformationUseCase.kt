package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.usecase.MapInfoParams

import com.alnelin.api.models.Info

import io.reactivex.Observable

class GetMapInformationUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
) : RxUseCase<MapInfoParams, Info> {

    /**
     * The information of the location's map types (issue times, legends), in the user's units.
     */
    fun execute(params: MapInfoParams): Observable<Info> =
        Utils.createDataSingle(databaseRepository)
            .flatMap {
                remoteRepository.fetchWeatherDetails(
                    params.locationId, emptyArray(), params.mapTypes.toTypedArray(), emptyArray(),
                    it.units, emptyArray(), emptyArray()
                )
            }
            .toObservable()
}
