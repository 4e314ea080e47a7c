/*
 * Updates the subscription record of one uid. billingId and subscriptionId are copied from a
 * SubscriptionInfo into a SubscriptionBodyModel, along with fixed platform and package strings.
 * Both subscriptionInfo and uid are lateinit and must be set before executeService.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.weather_warning.SubscriptionBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import java.util.Objects
import retrofit2.Call

class AccountUpdateSubscriptionDetailsClient : Client<Array<Objects>>() {

    /**
     * Both properties are public, so they can be assigned directly as well as through the
     * chainable setters.
     */
    lateinit var subscriptionInfo: SubscriptionInfo
    lateinit var uid: String

    override fun executeService(): Call<Array<Objects>> {
        val service = SubscriptionBodyModel().apply {
            billingId = subscriptionInfo.billingId
            subscriptionId = subscriptionInfo.subscriptionId
            platform = "android"
            packageName = "au.com.alnelin"
        }

        return createService(AccountsService::class.java).subscription(apiKey, uid, service)
    }

    fun withSubscriptionInfo(
        subscriptionInfo: SubscriptionInfo
    ): AccountUpdateSubscriptionDetailsClient {
        this.subscriptionInfo = subscriptionInfo

        return this
    }

    fun withUID(
        uid: String
    ): AccountUpdateSubscriptionDetailsClient {
        this.uid = uid

        return this
    }
}
