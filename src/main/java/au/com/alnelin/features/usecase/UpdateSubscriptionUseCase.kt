package au.com.alnelin.features.usecase

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.exception.SubscriptionNotFoundException
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import io.reactivex.Observable
import io.reactivex.Single

/**
 * After a purchase, reads the signed-in account again and keeps its subscription as the backend's
 * copy. Without a signed-in account the state is VisitorState.
 */
class UpdateSubscriptionUseCase(
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val preferenceService: PreferenceService,
    private val getAccountByUidUseCase: GetAccountByUidUseCase
) {
    fun execute(): Observable<SubscriptionStatus.SyncState> =
        getAccountByUidUseCase.fetch().map<SubscriptionStatus.SyncState> { account ->
            val subscription = account.subscription ?: return@map SubscriptionStatus.BillingState
            SubscriptionStatus.saveSubscriptionForBackend(subscription)
            SubscriptionStatus.BackendState
        }.onErrorReturnItem(SubscriptionStatus.VisitorState)

    /**
     * Puts the store's purchase on the signed-in account and reads the account's subscription back. Errors with
     * the server's refusal (the billing id is linked to another account, ...) or, when the account holds no
     * subscription, SubscriptionNotFoundException.
     */
    fun syncSubscription(): Observable<Subscription> {
        val info = SubscriptionStatus.getAccountSubscriptionInfo()
            ?: return Observable.error(SubscriptionNotFoundException("No store purchase"))
        @Suppress("UNCHECKED_CAST")
        return (databaseRepository.loadAccountUid() as Single<String?>)
            .flatMap { uid -> remoteRepository.submitSubscriptionDetails(uid, info) }
            .flatMapObservable { getAccountByUidUseCase.fetch() }
            .flatMap { account ->
                account.subscription?.let { Observable.just(it) }
                    ?: Observable.error(SubscriptionNotFoundException("The account holds no subscription"))
            }
    }
}
