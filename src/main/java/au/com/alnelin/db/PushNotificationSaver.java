/*
 * Inserts or updates a push notification, matched by uid, when a Single is subscribed. The remote
 * notification supplies the uid used to look up an existing stored id. The local notification is
 * what gets inserted or used for the update. Failures in the lookup and in the write are caught by
 * separate handlers; both hand the exception to Timber under the DatabaseHelper tag and call
 * onError.
 */
package au.com.alnelin.db;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;



import timber.log.Timber;

public final class PushNotificationSaver implements SingleOnSubscribe {
    public final au.com.alnelin.common.model.PushNotification remoteNotification;
    public final PushNotification localNotification;

    public PushNotificationSaver(au.com.alnelin.common.model.PushNotification remoteNotification, PushNotification localNotification) {
        this.remoteNotification = remoteNotification;
        this.localNotification = localNotification;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        au.com.alnelin.common.model.PushNotification remoteNotification = this.remoteNotification;
        // Stays null when the database is absent or the uid has no stored entry, and either case
        // takes the insert branch.
        String storedId = null;
        try {
            final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
            if (alneLinDatabase != null) {
                String notificationUid = remoteNotification.getNotificationUid();
                // A null uid throws here and is caught by the outer handler, which logs it and
                // signals the error.
                notificationUid.getClass();
                storedId = alneLinDatabase.getPushNotificationsDao().getPushNotificationId(notificationUid);
            }
            PushNotification localNotification = this.localNotification;
            try {
                // If the database is still null here, the insert is skipped as well and the task
                // emits true without writing anything.
                if (storedId == null) {
                    final AlneLinDatabase alneLinDatabase2 = DatabaseHelper.database;
                    if (alneLinDatabase2 != null) {
                        alneLinDatabase2.getPushNotificationsDao().insert(localNotification);
                    }
                } else {
                    // The update keys on the local notification's uid, not on the remote uid that
                    // was used for the lookup.
                    final AlneLinDatabase alneLinDatabase3 = DatabaseHelper.database;
                    if (alneLinDatabase3 != null) {
                        // When the uid already exists, the stored entry's value and alternate date
                        // are updated rather than duplicated.
                        alneLinDatabase3.getPushNotificationsDao().updateAlternateDate(localNotification.getValue(), localNotification.getNotificationUid(), localNotification.getAlternateDate());
                    }
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                Timber.Forest forest = Timber.Forest;
                forest.tag("DatabaseHelper");
                forest.d(e);
                emitter.onError(e);
            }
        } catch (Exception e2) {
            Timber.Forest forest2 = Timber.Forest;
            forest2.tag("DatabaseHelper");
            forest2.d(e2);
            emitter.onError(e2);
        }
    }
}
