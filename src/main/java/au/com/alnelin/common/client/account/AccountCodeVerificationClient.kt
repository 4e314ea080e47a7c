/*
 * Builds a code-verification request. The coupon and uid are stored by chainable setters, and
 * executeService wraps the coupon in a VerifyCodeBodyModel and sends it to the verify endpoint for
 * that uid.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.VerifyCodeBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountCodeVerificationClient : Client<Account>() {

    private var coupon: String? = null
    private var uid: String? = null

    override fun executeService(): Call<Account> {
        // A null coupon is sent as an empty string instead of failing. A null uid is handled the
        // same way below.
        val service = VerifyCodeBodyModel(coupon ?: "")
        return createService(AccountsService::class.java).verify(apiKey, uid ?: "", service)
    }

    fun withCoupon(coupon: String?): AccountCodeVerificationClient {
        this.coupon = coupon
        return this
    }

    fun withUid(uid: String?): AccountCodeVerificationClient {
        this.uid = uid
        return this
    }
}
