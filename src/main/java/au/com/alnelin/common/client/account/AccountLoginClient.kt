/*
 * Builds a login request from an email, a password and an optional promo code, each set by a
 * chainable setter. Email and password must be set before executeService, or the lateinit reads
 * throw.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountLoginClient : Client<Account>() {

    private lateinit var email: String
    private lateinit var password: String
    /**
     * Stays null unless withPromoCode is called, and is passed to login unchanged.
     */
    private var promoCode: String? = null

    override fun executeService(): Call<Account> {
        return createService(AccountsService::class.java)
            .login(apiKey, email, password, promoCode)
    }

    fun withEmail(
        email: String
    ): AccountLoginClient {
        this.email = email

        return this
    }

    fun withPassword(
        password: String
    ): AccountLoginClient {
        this.password = password

        return this
    }

    /**
     * Accepts null, which clears a code set earlier.
     */
    fun withPromoCode(
        code: String?
    ): AccountLoginClient {
        this.promoCode = code

        return this
    }
}
