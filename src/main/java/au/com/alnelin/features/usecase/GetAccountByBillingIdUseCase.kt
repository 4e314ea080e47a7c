/*
 * Looks up the linked account for a billing id through the weather service's client API. It
 * returns an Observable, or a Single through get.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.repository.RemoteRepository
import io.reactivex.Observable
import io.reactivex.Single

class GetAccountByBillingIdUseCase(
    private val remoteRepository: RemoteRepository
) : RxUseCase<String, Account> {

    fun fetch(param: String?): Observable<Account> {
        // A null billing id throws here at call time, before any Observable is built, rather than
        // as a stream error.
        requireNotNull(param)
        val weatherService = remoteRepository.weatherService
        return weatherService.execute(
            weatherService
                .createClientApi()
                .linkedAccountClient
                .withBillingId(param)
        ).toObservable()
    }

    /** The account linked to the billing id, as one answer. */
    fun get(param: String?): Single<Account> = fetch(param).singleOrError()
}
