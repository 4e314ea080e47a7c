/*
 * Turns Play Services block-store restore-credential responses into androidx credential results
 * and delivers them to a CredentialManagerCallback on a given executor. Variant 0 handles a create
 * response: it checks that the bundle holds the response JSON and that the JSON passes validation.
 * Any other variant builds a restore-type Credential from a get response's bundle. Success and
 * failure are both posted to the executor as runnables, and both are skipped when
 * CredentialProviderPlayServicesImpl.Companion.a returns true for the cancellation signal.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.internal.RequestValidationHelper;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestoreCredentialResultCallback implements Function1 {

    public final int variant;

    public final CredentialManagerCallback callback;

    public final Executor executor;

    public final CancellationSignal cancellationSignal;

    /**
     * The controller argument is not kept; only the signal, the executor and the callback are
     * stored.
     */
    public RestoreCredentialResultCallback(CredentialProviderController credentialProviderController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int variant) {
        this.variant = variant;
        this.callback = credentialManagerCallback;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        switch (variant) {
            case 0: {
                // The cast happens before the try, so an argument of another type throws
                // ClassCastException to the caller instead of reaching the callback.
                CreateRestoreCredentialResponse createRestoreCredentialResponse = (CreateRestoreCredentialResponse) obj;
                int ignored = CredentialProviderCreateRestoreCredentialController.e;
                try {
                    Bundle responseBundle = createRestoreCredentialResponse.getResponseBundle();
                    String string = responseBundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
                    if (string == null) {
                        // This is thrown inside the try, so it is caught below and delivered to
                        // the callback as an error rather than thrown to the caller.
                        throw new CreateCredentialUnknownException("The response bundle did not contain the response data. This should not happen.");
                    }
                    androidx.credentials.CreateRestoreCredentialResponse createRestoreCredentialResponse2 = new androidx.credentials.CreateRestoreCredentialResponse();
                    // This check runs after the response object is built, and a false result
                    // throws an exception that also goes through the error path below.
                    if (!RequestValidationHelper.Companion.a(string)) {
                        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
                    }
                    // The same check guards both the success path and the error path, so once it
                    // returns true neither a result nor an error reaches the callback.
                    if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        break;
                    } else {
                        // Posting to the executor means the callback runs wherever the caller
                        // chose, not on the thread that delivered the Play Services response.
                        executor.execute(new DispatchRunnable3(2, credentialManagerCallback, createRestoreCredentialResponse2));
                        break;
                    }
                } catch (Exception e) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        executor.execute(new CredentialErrorRunnable2(credentialManagerCallback, e, 1));
                    }
                    break;
                }
            }
            default: {
                GetRestoreCredentialResponse getRestoreCredentialResponse = (GetRestoreCredentialResponse) obj;
                int ignored = CredentialProviderGetRestoreCredentialController.f;
                try {
                    // Any exception from createFrom or from the GetCredentialResponse constructor
                    // is reported through the error runnable with variant 2.
                    Credential credential = Credential.Companion.createFrom("androidx.credentials.TYPE_RESTORE_CREDENTIAL", getRestoreCredentialResponse.getResponseBundle());
                    GetCredentialResponse getCredentialResponse = new GetCredentialResponse(credential);
                    if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        break;
                    } else {
                        executor.execute(new CredentialResultDelivery(credentialManagerCallback, getCredentialResponse, 0));
                        break;
                    }
                } catch (Exception e) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        executor.execute(new CredentialErrorRunnable2(credentialManagerCallback, e, 2));
                    }
                    break;
                }
            }
        }
        // Every path returns Unit, including errors and the skipped deliveries.
        return unit;
    }
}
