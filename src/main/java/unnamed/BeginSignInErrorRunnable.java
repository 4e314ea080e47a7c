/*
 * Delivers a stored credential error to the begin-sign-in controller when run, so the hand-off can
 * be posted as a Runnable. The controller and the exception are captured at construction. Every
 * tag takes the same path: it reads the controller's static j and passes the exception to a() on
 * the object returned by e().
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInErrorRunnable implements Runnable {
    /**
     * Selects a branch of run, but all three branches do the same thing.
     */
    public final int tag;
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public BeginSignInErrorRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, int i) {
        this.tag = i;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.tag;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        // Cases 0, 1 and default are identical, so any tag value, including unexpected ones, gives
        // the same outcome.
        switch (i) {
            case 0: {
                int ignored = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
            }
            case 1: {
                int ignored = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
            }
            default: {
                int ignored = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
            }
        }
    }
}
