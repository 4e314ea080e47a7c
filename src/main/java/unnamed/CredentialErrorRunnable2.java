/*
 * Delivers a stored exception to a CredentialManagerCallback when run. Kinds 0 and 1 wrap the
 * exception's message in CreateCredentialUnknownException. Kind 2 passes a NoCredentialException
 * through and wraps anything else in GetCredentialUnknownException. Any other kind hands the
 * callback and exception to a static helper on CredentialProviderPlayServicesImpl.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CredentialErrorRunnable2 implements Runnable {

    public final Exception exception;

    public final CredentialManagerCallback callback;
    /**
     * Set once in the constructor. Values other than 0, 1 and 2 take the default branch.
     */
    public final int kind;

    public CredentialErrorRunnable2(CredentialManagerCallback credentialManagerCallback, Exception exc, int i) {
        this.kind = i;
        this.callback = credentialManagerCallback;
        this.exception = exc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int ignored = CreateDigitalCredentialController.j;
                // Only the message is carried over, not the exception itself. A null message is
                // passed on as null.
                this.callback.a(new CreateCredentialUnknownException(this.exception.getMessage()));
                return;
            }
            case 1: {
                int ignored = CredentialProviderCreateRestoreCredentialController.e;
                this.callback.a(new CreateCredentialUnknownException(this.exception.getMessage()));
                return;
            }
            case 2: {
                int ignored = CredentialProviderGetRestoreCredentialController.f;
                // Example: a NoCredentialException is cast and passed as is, keeping its type,
                // while an IllegalStateException becomes a GetCredentialUnknownException with the
                // same message.
                this.callback.a(this.exception instanceof NoCredentialException ? (GetCredentialException) this.exception : new GetCredentialUnknownException(this.exception.getMessage()));
                return;
            }
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(this.callback, this.exception);
                return;
        }
    }
}
