package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.google.firebase.messaging.f
import com.alnelin.api.models.Info

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe

import unnamed.WeatherLambdaDispatcher
import unnamed.SwitchedFunction1
import unnamed.CallbackDispatcher4

class WeatherInformationUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository
) : RxUseCase<WeatherInformationParams, Info> {

    /**
     * A null param is passed to f.n as a message and yields null, not a stream.
     */
    override fun execute(param: WeatherInformationParams?): Observable<Info>? {
        if (param == null) {
            f.n("Required value was null.")
            return null
        }
        val remote = Utils.createDataSingle(databaseRepository)
            .flatMap(CallbackDispatcher4(WeatherLambdaDispatcher(6, this, param), 6))
            .toMaybe()
        val weatherTypes = localRepository.findWeatherInfo(param.locationId, param.weatherTypes)
        // Because Maybe.concat subscribes in order, the remote request starts only after the local
        // weather-type lookup completes.
        return Maybe.concat(weatherTypes, remote)
            .let(::FlowableElementAtMaybe)
            .doAfterSuccess(CallbackDispatcher4(SwitchedFunction1(this, 20), 7))
            .toObservable()
    }
}
