package au.com.alnelin.features.usecase

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import io.reactivex.Observable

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
}
