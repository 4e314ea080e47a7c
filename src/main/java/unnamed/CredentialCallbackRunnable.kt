/*
 * Runs a stored CreateCredentialException into the controller's callback by calling callback.a
 * with it. All three id branches make that same call, so the id changes nothing about what is run.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

public class CredentialCallbackRunnable(
   public val controller: CredentialProviderCreatePublicKeyCredentialController,
   public val exception: CreateCredentialException,
   public val id: Int
) : Runnable {
   public override fun run() {
      when (id) {
         0 -> {
            controller.callback.a(exception)
         }
         1 -> {
            controller.callback.a(exception)
         }
         else -> {
            controller.callback.a(exception)
         }
      }
   }
}
