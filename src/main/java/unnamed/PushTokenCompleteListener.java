/*
 * Completion handler for Firebase Messaging tasks on behalf of PushNotificationManager, with the
 * type chosen at construction deciding what a finished task means. Type 0 and every type other
 * than 1 treat the task result as the registration token: it is saved under
 * push_notification_token and then passed to syncToken. Type 1 only checks success and then
 * requests a fresh token, attaching a type-2 instance so the token path runs when that fetch
 * completes.
 */
package unnamed;

import au.com.alnelin.features.push_notifications.PushNotificationManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import timber.log.Timber;

public final class PushTokenCompleteListener implements OnCompleteListener {

    public final int type;

    public final PushNotificationManager manager;

    public PushTokenCompleteListener(PushNotificationManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        PushNotificationManager manager = this.manager;
        switch (this.type) {
            case 0:
                if (!task.isSuccessful()) {
                    Timber.Forest.e("Fetching FCM registration token failed " + task.getException());
                    break;
                } else {
                    // Saved before syncToken is called, so the stored token is already current
                    // when the sync starts.
                    manager.preferenceService.putString("push_notification_token", (String) task.getResult());
                    Object result = task.getResult();
                    manager.syncToken((String) result);
                    break;
                }
            case 1:
                if (task.isSuccessful()) {
                    // A failed task ends here with no log and no token request.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenCompleteListener(manager, 2));
                }
                break;
            default:
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    manager.preferenceService.putString("push_notification_token", token);
                    manager.syncToken(token);
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("PushNotificationManager");
                    // The full token text is written to the log at error level.
                    forest.e("sync new token with server: ".concat(token));
                } else {
                    // Unlike type 0, the task's exception is not added to the message.
                    Timber.Forest.e("Fetching FCM registration token failed ");
                }
                break;
        }
    }
}
