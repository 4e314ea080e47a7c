/*
 * Routes Firebase Messaging callbacks back to one FirebaseMessaging instance. A new token string
 * goes to FirebaseMessaging.d whatever the kind is. A task's success result goes to a or to j,
 * depending on kind.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallbacks implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener
{
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingCallbacks(final FirebaseMessaging messaging, final int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    /**
     * Kind is ignored here, and the token is passed on unchanged with the stored instance.
     */
    @Override
    public void onNewToken(final String s) {
        FirebaseMessaging.d(messaging, s);
    }

    @Override
    public void onSuccess(final Object o) {
        // Kind 1 expects a Void result and any other kind expects a CloudMessage, so a result of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 1: {
                final FirebaseMessaging messaging = this.messaging;
                final Void void1 = (Void)o;
                FirebaseMessaging.a(messaging, void1);
                break;
            }
            default: {
                final FirebaseMessaging messaging2 = this.messaging;
                final CloudMessage cloudMessage = (CloudMessage)o;
                FirebaseMessaging.j(messaging2, cloudMessage);
                break;
            }
        }
    }
}
