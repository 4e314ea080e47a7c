/*
 * Defers a callback on a sign-in intent controller: run hands the stored GetCredentialException to
 * controller.f().a. All three kind branches run the same two statements, so the kind chosen at
 * construction does not change what happens.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentRunnable implements Runnable {
    public final int kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public SignInIntentRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int kind) {
        this.kind = kind;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
        switch (kind) {
            case 0:
                // Reads the controller's static j and discards the value; the call below is the
                // only other step.
                int ignored = CredentialProviderGetSignInIntentController.j;
                // Passes on the exception captured at construction; nothing here checks it for
                // null first.
                credentialProviderGetSignInIntentController.f().a(getCredentialException);
                return;
            case 1:
                int ignored1 = CredentialProviderGetSignInIntentController.j;
                credentialProviderGetSignInIntentController.f().a(getCredentialException);
                return;
            default:
                int ignored2 = CredentialProviderGetSignInIntentController.j;
                credentialProviderGetSignInIntentController.f().a(getCredentialException);
                return;
        }
    }
}
