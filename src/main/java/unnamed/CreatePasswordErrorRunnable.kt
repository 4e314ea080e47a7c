/*
 * Runnable that reports a password-creation failure: when run, it passes the stored exception to
 * the controller's callback onError, and every kind value, zero or otherwise, takes that same
 * path.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController

class CreatePasswordErrorRunnable(
    val controller: CredentialProviderCreatePasswordController,
    val exception: CreateCredentialException,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                controller.callback.onError(exception)
                return
            }

            else -> {
                controller.callback.onError(exception)
                return
            }
        }
    }
}
