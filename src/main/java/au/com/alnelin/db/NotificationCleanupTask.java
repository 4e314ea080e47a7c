/*
 * Performs one bulk database operation per Single subscription, chosen by taskType. Type 0 emits
 * the notification row count as a Long, 1 wipes push notifications, 2 wipes notifications, and any
 * other value clears accounts. Every branch reads the static DatabaseHelper.database and skips the
 * DAO call when it is null, still emitting a success value. Exceptions go to onError; only type 1
 * also hands them to Timber under the DatabaseHelper tag.
 */
package au.com.alnelin.db;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;



import timber.log.Timber;


public final class NotificationCleanupTask implements SingleOnSubscribe {
    public final int taskType;

    /**
     * The no-argument form selects type 1, the push-notification wipe.
     */
    public NotificationCleanupTask() {
        this.taskType = 1;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Long count = null;
        switch (this.taskType) {
            case 0:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        // Widening to long makes the emitted value a Long, the same type as the 0L
                        // fallback below.
                        count = (long) alneLinDatabase.getNotificationsDao().count();
                    }
                    // With no database, count stays null and zero is emitted instead.
                    singleEmitter.onSuccess(count != null ? count : 0L);
                    return;
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    return;
                }
            case 1:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getPushNotificationsDao().deleteAll();
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("DatabaseHelper");
                    forest.d(e);
                    singleEmitter.onError(e);
                    return;
                }
            case 2:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getNotificationsDao().deleteAll();
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    return;
                }
            // Any taskType outside 0 to 2, negatives included, lands here and clears accounts.
            default:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getAccountsDao().clearAccounts();
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    return;
                }
        }
    }

    /**
     * The helper argument is not kept; only taskType decides the work, so taskType 2 wipes
     * notifications while 7 clears accounts.
     */
    public NotificationCleanupTask(DatabaseHelper helper, int taskType) {
        this.taskType = taskType;
    }
}
