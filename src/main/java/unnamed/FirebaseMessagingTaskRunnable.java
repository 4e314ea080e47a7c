/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging routines, chosen by variant: 0 calls e, 1 calls f, and anything else
 * calls n. The completion source goes along so the chosen routine can complete the Task it backs.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTaskRunnable implements Runnable {

    public final int variant;

    public final FirebaseMessaging messaging;

    public final TaskCompletionSource taskCompletionSource;

    public FirebaseMessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource taskCompletionSource, int variant) {
        this.variant = variant;
        this.messaging = messaging;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Any variant other than 0 or 1, not only 2, falls through to n.
        switch (variant) {
            case 0:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                break;
            case 1:
                FirebaseMessaging.f(firebaseMessaging, taskCompletionSource);
                break;
            default:
                FirebaseMessaging.n(firebaseMessaging, taskCompletionSource);
                break;
        }
    }
}
