package au.com.alnelin.db;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


import timber.log.Timber;


/**
 * The task type decides how target is cast. Type 0 expects a DatabaseHelper and any other value
 * expects a PushNotification. Both casts happen outside the try.
 */
public final class DatabaseWriteTask implements SingleOnSubscribe {
    public final int taskType;
    public final Object target;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int i = this.taskType;
        final Object obj = this.target;
        switch (i) {
            case 0:
                DatabaseHelper databaseHelper = (DatabaseHelper) obj;
                try {
                    // Holding the helper's lock serialises the device delete with any other code
                    // that synchronises on the same helper.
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
                PushNotification pushNotification = (PushNotification) obj;
                try {
                    final AlneLinDatabase alneLinDatabase2 = DatabaseHelper.database;
                    if (alneLinDatabase2 != null) {
                        // Launched on the database scope, so success does not wait for the insert.
                        alneLinDatabase2.getPushNotificationsDao().insert(pushNotification);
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

    public DatabaseWriteTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }
}
