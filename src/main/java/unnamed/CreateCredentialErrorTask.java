/*
 * Reports a create-credential failure back through a digital-credential controller when run. Both
 * branches read the controller's static j and then pass an exception to the a method of the object
 * returned by the controller's d(). Variant 0 forwards the stored exception as given, even when it
 * is null. Any other variant first replaces a null exception with a
 * CreateCredentialUnknownException that carries a fixed message.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateCredentialErrorTask implements Runnable {

    public final int variant;

    public final CreateDigitalCredentialController controller;

    /**
     * This may be null, and only the non-zero variants guard against that.
     */
    public final CreateCredentialException exception;

    public CreateCredentialErrorTask(CreateDigitalCredentialController createDigitalCredentialController, CreateCredentialException createCredentialException, int variant) {
        this.variant = variant;
        this.controller = createDigitalCredentialController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        CreateCredentialException createCredentialException = this.exception;
        CreateDigitalCredentialController createDigitalCredentialController = this.controller;
        switch (variant) {
            case 0: {
                int ignored = CreateDigitalCredentialController.j;
                createDigitalCredentialController.d().a(createCredentialException);
                return;
            }
            default: {
                int ignored = CreateDigitalCredentialController.j;
                // Example: with variant 1 and a null exception, the controller receives a new
                // unknown exception instead of null.
                if (createCredentialException == null) {
                    createCredentialException = new CreateCredentialUnknownException("Unexpected configuration error");
                }
                createDigitalCredentialController.d().a(createCredentialException);
                return;
            }
        }
    }
}
