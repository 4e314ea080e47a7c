/*
 * Builds a CreateCredentialUnknownException and passes it to controller.f.a when run. Type 0 sends
 * a message that no provider data came back, and any other type sends a message that the selector
 * UI failed to launch, with a hint to use an Activity-based context.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

class CredentialErrorNotifier(
    private val controller: CreatePublicKeyCredentialController,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> { val err = CreateCredentialUnknownException("No provider data returned.")
            controller.f.a(err)
            }
            else -> {
                val err = CreateCredentialUnknownException("Failed to launch the selector UI. Hint:" +
                    " ensure the `context` parameter is an Activity-based context.")
                controller.f.a(err)
            }
        }
    }
}
