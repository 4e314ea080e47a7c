/*
 * Deletes one row by notification uid from one of two tables when a Single is subscribed. The
 * constructor taking a DatabaseHelper selects type 0, the notifications table, and the uid-only
 * constructor selects type 1, the push-notifications table. Both emit true on success, including
 * when the static database is null, and pass exceptions to onError.
 */
package au.com.alnelin.db;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


import timber.log.Timber;


public final class NotificationRemover implements SingleOnSubscribe {
    public final int taskType;
    public final String notificationUid;

    public NotificationRemover(DatabaseHelper helper, String notificationUid) {
        this.taskType = 0;
        this.notificationUid = notificationUid;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        final String notificationUid = this.notificationUid;
        switch (this.taskType) {
            case 0:
                try {
                    // The uid null check runs before the database check, so a null uid ends in
                    // onError even when no database exists.
                    notificationUid.getClass();
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getNotificationsDao().deleteByUid(notificationUid);
                    }
                    emitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            default:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        // Here the null check sits inside the database branch: with a null
                        // database and a null uid this path still emits true.
                        notificationUid.getClass();
                        alneLinDatabase.getPushNotificationsDao().deleteByUid(notificationUid);
                    }
                    emitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("DatabaseHelper");
                    forest.d(e);
                    emitter.onError(e);
                    return;
                }
        }
    }

    public NotificationRemover(String notificationUid) {
        this.taskType = 1;
        this.notificationUid = notificationUid;
    }
}
