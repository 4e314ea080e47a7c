/*
 * Builds a registration request from nullable details gathered by chainable setters. They are
 * copied into an AccountBodyModel when executeService runs. Subscription fields are filled only
 * when a SubscriptionInfo was supplied, so a plain sign-up sends none of them.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.AccountBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountRegisterClient : Client<Account>() {

    private var email: String? = null
    private var fullName: String? = null
    private var password: String? = null
    private var promoCode: String? = null
    private var shadowUID: String? = null
    private var subscriptionInfo: SubscriptionInfo? = null

    override fun executeService(): Call<Account> {
        val service = AccountBodyModel().apply {
            fullName = this@AccountRegisterClient.fullName
            password = this@AccountRegisterClient.password
            email = this@AccountRegisterClient.email
            shadowUID = this@AccountRegisterClient.shadowUID
            // The value set by withPromoCode is sent as the body's coupon property.
            coupon = this@AccountRegisterClient.promoCode
            // Runs only when subscriptionInfo is not null. billingId and subscriptionId are then
            // taken from it, and platform and packageName get fixed strings. Without it, these
            // four properties keep whatever AccountBodyModel starts with.
            this@AccountRegisterClient.subscriptionInfo?.let {
                billingId = it.billingId
                subscriptionId = it.subscriptionId
                platform = "android"
                packageName = "au.com.alnelin"
            }
        }

        return createService(AccountsService::class.java).register(apiKey, service)
    }

    fun withEmail(
        email: String?
    ): AccountRegisterClient {
        this.email = email

        return this
    }

    fun withFullName(
        fullName: String?
    ): AccountRegisterClient {
        this.fullName = fullName

        return this
    }

    fun withPassword(
        password: String?
    ): AccountRegisterClient {
        this.password = password

        return this
    }

    fun withPromoCode(
        promoCode: String?
    ): AccountRegisterClient {
        this.promoCode = promoCode

        return this
    }

    fun withShadowUid(
        shadowUID: String?
    ): AccountRegisterClient {
        this.shadowUID = shadowUID

        return this
    }

    /**
     * Passing null removes subscription details set earlier, so the request goes out without them.
     */
    fun withSubscriptionInfo(
        subscriptionInfo: SubscriptionInfo?
    ): AccountRegisterClient {
        this.subscriptionInfo = subscriptionInfo

        return this
    }

}
