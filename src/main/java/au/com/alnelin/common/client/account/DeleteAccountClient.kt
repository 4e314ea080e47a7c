/*
 * Builds an account-deletion request for one uid. Each time executeService runs, the optional
 * email and password are copied into a new DeleteAccountBodyModel. Only uid is required; an unset
 * email or password goes into the body as null.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.DeleteAccountBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class DeleteAccountClient : Client<Any>() {

    private var email: String? = null
    private var password: String? = null
    private lateinit var uid: String

    override fun executeService(): Call<Any> {
        // The labelled this@DeleteAccountClient reads the client's fields, because bare names
        // inside apply resolve to the model's properties.
        val service = DeleteAccountBodyModel().apply {
            email = this@DeleteAccountClient.email
            password = this@DeleteAccountClient.password
        }

        return createService(AccountsService::class.java)
            .delete(apiKey, uid, service)
    }

    fun withEmail(email: String?): DeleteAccountClient {
        this.email = email
        return this
    }

    fun withPassword(password: String?): DeleteAccountClient {
        this.password = password
        return this
    }

    fun withUID(uid: String): DeleteAccountClient {
        this.uid = uid

        return this
    }
}
