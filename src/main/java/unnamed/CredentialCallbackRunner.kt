/*
 * Wraps a failed public-key credential creation as a Runnable that passes an error to the
 * controller's callback; state decides how a null exception is treated.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

class CredentialCallbackRunner(private val controller: CreatePublicKeyCredentialController, private val exception: CreateCredentialException?, private val state: Int) : Runnable {
    override fun run() {
        when (state) {
          // State 0 replaces a null exception with an unknown-error exception; any other state
          // expects the exception to be non-null.
          0 -> controller.callback.onError(exception ?: CreateCredentialUnknownException("No provider data returned"))
          else -> controller.callback.onError(exception!!)
        }
    }
}
