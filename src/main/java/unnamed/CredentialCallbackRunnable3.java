/*
 * Delivers a credential failure to a CredentialManagerCallback inside a Runnable, so the delivery
 * happens wherever that Runnable is run. Modes 0 and 1 pass the stored exception through
 * unchanged. Any other mode replaces a null exception with a GetCredentialUnknownException
 * carrying the message "No provider data returned".
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialCallbackRunnable3 implements Runnable {
    public final int mode;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    public CredentialCallbackRunnable3(CredentialManagerCallback credentialManagerCallback, GetCredentialException getCredentialException, int i) {
        this.mode = i;
        this.callback = credentialManagerCallback;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int controllerValue = CredentialProviderGetDigitalCredentialController.j;
                this.callback.a(this.exception);
                return;
            case 1:
                this.callback.a(this.exception);
                return;
            default:
                CredentialManagerCallback credentialManagerCallback = this.callback;
                GetCredentialException getCredentialException = this.exception;
                // In this mode the callback is never given null: a missing exception still reaches
                // it as an unknown-error exception.
                if (getCredentialException == null) {
                    getCredentialException = new GetCredentialUnknownException("No provider data returned");
                }
                credentialManagerCallback.a(getCredentialException);
                return;
        }
    }
}
