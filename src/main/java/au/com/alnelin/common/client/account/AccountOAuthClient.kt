/*
 * Builds an OAuth sign-in request. Each time executeService runs, the four nullable values from
 * the chainable setters are copied into a new OAuthBodyModel. No setter is required, so any value
 * left unset goes into the body as null.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.OAuthBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountOAuthClient : Client<Account>() {

    private var email: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var oauth: String? = null

    override fun executeService(): Call<Account> {
        // The labelled this@AccountOAuthClient is needed here. Inside apply, bare names resolve to
        // the body model's own properties, so firstName = firstName would assign the model field
        // to itself.
        val service = OAuthBodyModel().apply {
            firstName = this@AccountOAuthClient.firstName
            lastName = this@AccountOAuthClient.lastName
            email = this@AccountOAuthClient.email
            oauth = this@AccountOAuthClient.oauth
        }

        return createService(AccountsService::class.java).oauth(apiKey, service)
    }

    fun withEmail(
        email: String?
    ): AccountOAuthClient {
        this.email = email

        return this
    }

    fun withFirstName(
        firstName: String?
    ): AccountOAuthClient {
        this.firstName = firstName

        return this
    }

    fun withLastName(
        lastName: String?
    ): AccountOAuthClient {
        this.lastName = lastName

        return this
    }

    fun withOAuth(
        oauth: String?
    ): AccountOAuthClient {
        this.oauth = oauth

        return this
    }
}
