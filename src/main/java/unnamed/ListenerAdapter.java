/*
 * Adapts one stored Kotlin function to four callback interfaces: a Play services
 * OnSuccessListener, and the RxJava Consumer, Function and BiFunction. This lets the same instance
 * be registered wherever one of them is expected. The mode given to the constructor decides which
 * concrete callback type the stored function is cast to, and in onSuccess which helper receives
 * it. Each mode must be paired with a callback of the matching type, because a mismatch shows up
 * only as a ClassCastException when the callback fires.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ListenerAdapter implements OnSuccessListener,
Consumer,
Function,
BiFunction {
    public final int mode;
    /**
     * Declared as the general kotlin.Function so that any arity fits. Each method casts it back to
     * the type its mode expects.
     */
    public final kotlin.Function callback;

    public ListenerAdapter(kotlin.Function callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void accept(Object arg) {
        // Modes with no case here, such as 3 or 21, fall through to the AlertListViewModelHandler
        // call after the switch.
        switch (this.mode) {
            case 4: 
            case 8: {
                ((ControllerStateCallback)this.callback).invoke(arg);
                return;
            }
            case 5: 
            case 7: 
            case 9: {
                ((BooleanResultCallback)this.callback).invoke(arg);
                return;
            }
            case 6: {
                ((ConnectionCallback)this.callback).invoke(arg);
                return;
            }
            case 10: {
                ((ListResultCallback)this.callback).invoke(arg);
                return;
            }
            case 11: {
                ((DateResultCallback)this.callback).invoke(arg);
                return;
            }
            case 12: {
                ((AlertListViewModelHandler)this.callback).invoke(arg);
                return;
            }
            case 13: 
            case 15: 
            case 20: 
            case 23: {
                ((AlertResultCallback)this.callback).invoke(arg);
                return;
            }
            case 14: {
                ((AlertListViewModelHandler)this.callback).invoke(arg);
                return;
            }
            case 17: 
            case 18: 
            case 19: 
            case 22: 
            case 26: 
            case 27: {
                ((AlertListViewModelHandler)this.callback).invoke(arg);
                return;
            }
            case 24: {
                ((ItemsResultCallback)this.callback).invoke(arg);
                return;
            }
            case 28: {
                ((LocationResultCallback)this.callback).invoke(arg);
                return;
            }
        }
        ((AlertListViewModelHandler)this.callback).invoke(arg);
    }

    @Override
    public Object apply(Object arg) {
        // Mode 16 expects a function returning a SingleSource, and every other mode expects one
        // returning an ObservableSource. The cast fails if the function returns something else.
        switch (this.mode) {
            case 16: {
                CallbackDispatcher3 dispatcher = (CallbackDispatcher3)this.callback;
                return (SingleSource)dispatcher.invoke(arg);
            }
        }
        AlertListViewModelHandler handler = (AlertListViewModelHandler)this.callback;
        return (ObservableSource)handler.invoke(arg);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Ignores mode. It always invokes the stored two-argument callback and returns
        // Boolean.TRUE, so the result carries nothing from the callback.
        BiConsumerCallback biCallback = (BiConsumerCallback)this.callback;
        biCallback.invoke(first, second);
        return Boolean.TRUE;
    }

    @Override
    public void onSuccess(Object result) {
        // Modes 0 and 1 invoke the callback directly. Mode 2 and every other mode pass it, with
        // the result, to a static helper on CredentialProviderPlayServicesImpl, and each expects a
        // different callback type.
        switch (this.mode) {
            case 0: {
                RestoreCredentialResultCallback resultCallback = (RestoreCredentialResultCallback)this.callback;
                int restoreControllerValue = CredentialProviderGetRestoreCredentialController.f;
                resultCallback.invoke(result);
                return;
            }
            case 1: {
                CallbackDispatcher3 dispatcher = (CallbackDispatcher3)this.callback;
                int signInControllerValue = CredentialProviderGetSignInIntentController.j;
                dispatcher.invoke(result);
                return;
            }
            case 2: {
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCancelCallback)this.callback, result);
                return;
            }
        }
        CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((ClearCredentialStateCallback)this.callback, result);
    }
}
