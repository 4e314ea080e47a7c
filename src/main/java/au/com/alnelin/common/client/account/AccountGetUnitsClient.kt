/*
 * Fetches the unit preferences for one uid through the units endpoint as a Units result. withUID
 * must be called before executeService.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import com.alnelin.api.client.Units
import retrofit2.Call

class AccountGetUnitsClient : Client<Units>() {

    private lateinit var uid: String

    override fun executeService(): Call<Units> {
        return createService(AccountsService::class.java).units(apiKey, uid)
    }

    fun withUID(
        uid: String
    ): AccountGetUnitsClient {
        this.uid = uid

        return this
    }
}
