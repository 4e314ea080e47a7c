/*
 * Asks for the account linked to a billing id. The id is sent as a JSON string, not as a model
 * object.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.LinkedAccountBodyModel
import au.com.alnelin.common.services.AccountsService
import com.google.gson.Gson
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountGetLinkedAccount : Client<Account>() {

    private lateinit var billingId: String
    override fun executeService(): Call<Account> {
        // A new Gson turns LinkedAccountBodyModel into JSON text on each call, and that text is
        // passed as a plain argument. withBillingId must run first or the lateinit read throws.
        val service = Gson().toJson(LinkedAccountBodyModel(billingId))

        return createService(AccountsService::class.java).linkedAccount(apiKey, service)
    }

    fun withBillingId(
        billingId: String
    ): AccountGetLinkedAccount {
        this.billingId = billingId

        return this
    }
}
