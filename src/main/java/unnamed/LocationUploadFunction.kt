package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.LocationUploadWorker

import io.reactivex.Single

import kotlin.jvm.internal.Ref

class LocationUploadFunction constructor(
    val `$firstCapturedParam`: Ref.ObjectRef<String?>,
    val worker: LocationUploadWorker,
    val `$firstUploadParameter`: Double,
    val `$secondUploadParameter`: Double
) : Function1<String, Single<*>> {
    
    /**
     * Submits only when the captured value is neither null nor empty and deviceToken is not empty.
     * Otherwise it returns a failed Single instead of throwing. The Doubles are sent through
     * toString, so -33.5 becomes "-33.5", and a missing push token is sent as "".
     */
    override fun invoke(deviceToken: String): Single<*> =
        if (`$firstCapturedParam`.element.isNullOrEmpty() == false && deviceToken.isNotEmpty()) {
            worker.remoteRepository.submitRegistration(
                `$firstCapturedParam`.element as String,
                deviceToken,
                `$firstUploadParameter`.toString(),
                `$secondUploadParameter`.toString(),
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
