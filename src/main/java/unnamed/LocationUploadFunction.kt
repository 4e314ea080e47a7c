package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.LocationUploadWorker

import io.reactivex.Single

import kotlin.jvm.internal.Ref

class LocationUploadFunction constructor(
    val accountUid: Ref.ObjectRef<String?>,
    val worker: LocationUploadWorker,
    val latitude: Double,
    val longitude: Double
) : Function1<String, Single<*>> {
    
    /**
     * Submits only when the account uid is neither null nor empty and deviceUid is not empty.
     * Otherwise it returns a failed Single instead of throwing. The Doubles are sent through
     * toString, so -33.5 becomes "-33.5", and a missing push token is sent as "".
     */
    override fun invoke(deviceUid: String): Single<*> =
        if (accountUid.element.isNullOrEmpty() == false && deviceUid.isNotEmpty()) {
            worker.remoteRepository.submitRegistration(
                accountUid.element as String,
                deviceUid,
                latitude.toString(),
                longitude.toString(),
                SubscriptionStatus.preferenceService.getStringOrDefault("push_notification_token", null) ?: ""
            )
        } else {
            Single.error<Any>(
                Throwable(
                    "Either Account or Device info is missing"
                )
            )
        }
}
