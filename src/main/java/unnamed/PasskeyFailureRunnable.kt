/*
 * Reports a failed public-key credential creation to the controller's callback when run. Mode 0
 * reports it as a CreateCredentialUnknownException, and any other mode as a
 * CreatePublicKeyCredentialDomException with UnknownError. In both cases only the original error's
 * message is passed on, and that message may be null.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

public class PasskeyFailureRunnable(
  @JvmField val controller: CredentialProviderCreatePublicKeyCredentialController,
  @JvmField val error: Throwable,
  @JvmField val mode: Int
) : Runnable {
  public override fun run() {
    when(this.mode) {
      0 -> {
        val callback = this.controller.callback
        callback.onError(CreateCredentialUnknownException(this.error.message))
      }
      else -> {
        val callback = this.controller.callback
        callback
            .onError(CreatePublicKeyCredentialDomException(UnknownError(), this.error.message))
      }
    }
  }
}
