/*
 * Reports a credential-creation error to the controller's callback. Kind 0 substitutes an
 * unknown-exception error when none was given, while any other kind needs a non-null exception.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class CredentialCallbackRunnable4(
    val controller: CreatePasswordCredentialController,
    val exception: CreateCredentialException?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> controller.callback.onError(
                exception ?: CreateCredentialUnknownException("No provider data returned")
            )

            else -> controller.callback.onError(exception!!)
        }
    }
}
