/*
 * Runnable that calls one of two static FirebaseMessaging helpers on the stored instance: c for
 * mode 0 and i for any other mode.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int mode;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int mode) {
        this.mode = mode;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            FirebaseMessaging.c(this.messaging);
        } else {
            FirebaseMessaging.i(this.messaging);
        }
    }
}
