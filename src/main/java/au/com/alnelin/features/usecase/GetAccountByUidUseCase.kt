/*
 * Loads the stored account uid and then fetches that account from the remote repository, giving an
 * Observable that emits one account.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

class GetAccountByUidUseCase(private val databaseRepository: IDatabaseRepository,
                             private val remoteRepository: RemoteRepository) : RxUseCase<Unit, Account> {
    fun fetch(): Observable<Account> =
            (databaseRepository.loadAccountUid() as Single<String?>)
                    .flatMap { uid ->
                        try {
                            // A null or blank uid fails here with "uid is invalid value". The
                            // catch turns this, or any exception thrown while the remote call is
                            // built, into an error Single that subscribers receive through
                            // onError.
                            require(!uid.isNullOrBlank()) { "uid is invalid value" }

                            remoteRepository.fetchByAccount(uid)
                        } catch (e: Exception) {
                            Single.error<Account>(e)
                        }
                    }.toObservable()
}
