/*
 * Reports a JSON encoding failure to the create-public-key-credential controller's callback as a
 * Runnable. The failure is wrapped in a CreatePublicKeyCredentialDomException with an
 * EncodingError, and flag chooses how the message is built.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

import org.json.JSONException

class CredentialCallbackRunnable2(private val controller: CredentialProviderCreatePublicKeyCredentialController, private val error: JSONException, private val flag: Int) : Runnable {
    override fun run() {
        when (flag) {
            // Flag 0 passes error.message through as is, even when it is null or empty.
            0 -> controller.callback.a(CreatePublicKeyCredentialDomException(EncodingError(), error.message))
            else -> {
                val message = error.message
                controller.callback.a(
                    if (message != null && message.length > 0) {
                        CreatePublicKeyCredentialDomException(EncodingError(), message)
                    } else {
                        CreatePublicKeyCredentialDomException(EncodingError(), "Unknown error")
                    }
                )
            }
        }
    }
}
