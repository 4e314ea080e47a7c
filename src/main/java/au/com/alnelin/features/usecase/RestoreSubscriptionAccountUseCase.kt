package au.com.alnelin.features.usecase

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager
import io.reactivex.Observable

/**
 * Restores the account that holds the subscription with the given billing id: the account is
 * stored as the signed-in one and its subscription as the backend's copy.
 */
class RestoreSubscriptionAccountUseCase(
    val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val getAccountByBillingIdUseCase: GetAccountByBillingIdUseCase
) {
    fun execute(billingId: String): Observable<Account> =
        getAccountByBillingIdUseCase.fetch(billingId).flatMap { account ->
            databaseRepository.saveAccount(account, SubscriptionStatus.preferenceService).toObservable().map {
                account.subscription?.let { SubscriptionStatus.saveSubscriptionForBackend(it) }
                account
            }
        }
}
