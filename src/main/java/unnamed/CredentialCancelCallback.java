/*
 * Turns a Void completion into a call on CredentialProviderPlayServicesImpl, carrying along the
 * cancellation signal, executor and callback captured at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCancelCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialCancelCallback(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
       this.cancellationSignal = cancellationSignal;
       this.executor = executor;
       this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       CancellationSignal cancellationSignal = this.cancellationSignal;
       Executor executor = this.executor;
       CredentialManagerCallback credentialManagerCallback = this.callback;
       // The cast to Void lets only null through; any other object throws ClassCastException
       // before the helper runs. The helper's return value is passed back as is.
       return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, credentialManagerCallback, (Void) obj);
    }
}
