/*
 * Exposes the stored account uid as an Observable. Unlike the account lookups, it does not check
 * whether the uid is null or blank.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

class GetUidUseCase(private val databaseRepository: IDatabaseRepository) : RxUseCase<Unit, String> {
    fun fetch(): Observable<String> =
            (databaseRepository.loadAccountUid() as Single<String>)
                    .toObservable()
}
