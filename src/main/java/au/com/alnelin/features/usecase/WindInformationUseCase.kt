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
import unnamed.CallbackDispatcher2
import unnamed.SwitchedFunction1

class WindInformationUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository
) : RxUseCase<WindInformationParams, Info> {

    /**
     * A null param is passed to f.n as a message and yields null, not a stream.
     */
    override fun execute(param: WindInformationParams?): Observable<Info>? {
        if (param == null) {
            f.n("Required value was null.")
            return null
        }
        val remote = Utils.createDataSingle(databaseRepository)
            .flatMap(CallbackDispatcher2(WeatherLambdaDispatcher(13, this, param), 21))
            .toMaybe()
        val graphs = localRepository.findGraphsByType(param.locationId, param.weatherTypes, param.graphKeyTypes)
        // Because concat subscribes in order, the remote request starts only after the local graph
        // lookup completes.
        return Maybe.concat(graphs, remote)
            .let(::FlowableElementAtMaybe)
            .doAfterSuccess(CallbackDispatcher2(SwitchedFunction1(this, 21), 22))
            .toObservable()
    }
}
