/*
 * Runs one of two database writes when an RxJava Single is subscribed, and taskType picks which:
 * type 0 clears all device rows, and any other value inserts a push notification. Both writes read
 * the shared static DatabaseHelper.database. When that is null, nothing is written and true is
 * still emitted. On success true is emitted, and an exception thrown by the write goes to the
 * emitter's onError.
 */
package au.com.alnelin.db;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


import timber.log.Timber;


public final class DatabaseWriteTask implements SingleOnSubscribe {
    public final int taskType;
    /**
     * Holds a DatabaseHelper for type 0 and a PushNotification for every other type; the cast
     * happens before the try blocks, so a mismatched target is not caught by their handlers.
     */
    public final Object target;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        final Object target = this.target;
        switch (this.taskType) {
            case 0:
                DatabaseHelper databaseHelper = (DatabaseHelper) target;
                try {
                    // Only the device wipe locks on the helper instance, so it serializes with any
                    // other block synchronized on that same helper.
                    synchronized (databaseHelper) {
                        final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                        if (alneLinDatabase != null) {
                            alneLinDatabase.getDeviceDao().deleteAll();
                        }
                    }
                    emitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            default:
                PushNotification pushNotification = (PushNotification) target;
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getPushNotificationsDao().insert(pushNotification);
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

    public DatabaseWriteTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
