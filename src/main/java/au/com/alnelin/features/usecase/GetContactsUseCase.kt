/*
 * Loads the stored account uid and emits the contacts array that the remote repository's
 * fetchRegions returns for it.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

class GetContactsUseCase(private val databaseRepository: IDatabaseRepository,
                         private val remoteRepository: IRemoteRepository) : RxUseCase<Unit, Array<Contact>> {
    fun fetch(): Observable<Array<Contact>> =
            (databaseRepository.loadAccountUid() as Single<String?>)
                    .flatMap { uid ->
                        try {
                            // A null or blank uid fails here with "uid is invalid value". The
                            // catch also covers exceptions thrown while fetchRegions builds its
                            // Single, so each one reaches the subscriber as an error Single.
                            require(!uid.isNullOrBlank()) { "uid is invalid value" }

                            remoteRepository.fetchRegions(uid)
                        } catch (e: Exception) {
                            Single.error<Array<Contact>>(e)
                        }
                    }.toObservable()
}
