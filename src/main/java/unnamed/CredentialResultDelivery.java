/*
 * Runnable that delivers a GetCredentialResponse to a CredentialManagerCallback, so the result
 * reaches the callback on whatever thread calls run. Both variants end in the same onResult call.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialResultDelivery implements Runnable {
    /**
     * 0 and every other value behave the same way, calling onResult once with the stored response.
     */
    public final int variant;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    public CredentialResultDelivery(CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int variant) {
        this.variant = variant;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override
    public final void run() {
        GetCredentialResponse getCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        switch (this.variant) {
            case 0:
                int controllerValue = CredentialProviderGetRestoreCredentialController.f;
                // The response is handed over unchanged. If run is called twice, the callback
                // receives it twice.
                credentialManagerCallback.onResult(getCredentialResponse);
                return;
            default:
                credentialManagerCallback.onResult(getCredentialResponse);
                return;
        }
    }
}
