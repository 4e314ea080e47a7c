/*
 * Reports one of two credential-creation failures to the callback of a
 * CredentialProviderCreatePublicKeyCredentialController, in a form that can be run as a Runnable.
 * Id 0 reports that the create response came back with null bytes, as a
 * CreatePublicKeyCredentialDomException carrying UnknownError. Any other id reports that the
 * selector UI failed to launch, as a CreateCredentialUnknownException.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CredentialErrorRunnable(
    private val controller: CredentialProviderCreatePublicKeyCredentialController,
    private val actionId: Int,
) : Runnable {

    override fun run() = when (actionId) {
        0 -> {
            controller.callback.a(
                CreatePublicKeyCredentialDomException(
                    UnknownError(),
                    "Upon handling create public key credential response," +
                            " fido module giving null bytes indicating internal error",
                )
            )
        }
        else -> {
            // The message names a non-Activity context as the likely cause of the launch failure.
            val errorMessage:
                    String =
                "Failed to launch the selector UI. " +
                        "Hint: ensure the `context` parameter is an Activity-based context."
            controller.callback.a(CreateCredentialUnknownException(errorMessage))
        }
    }
}
