package au.com.alnelin.db;

import au.com.alnelin.common.extensions.CommonExtensionsKt;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import unnamed.BuilderHelpers;

/**
 * Bulk database jobs chosen by task type. 0 counts notifications, 1 removes all push
 * notifications, 2 removes all notifications, and any other value removes the existing account.
 */
public final class NotificationCleanupTask implements SingleOnSubscribe {
    public final int taskType;

    /**
     * The no-argument form always selects task 1.
     */
    public NotificationCleanupTask() {
        this.taskType = 1;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Long l = null;
        switch (this.taskType) {
            case 0:
                try {
                    final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                        // Blocks the subscribing thread until the count is read. The Int result is
                        // widened to long.
                        l = (long) ((Number) BuildersKt.e(coroutineContext, new AlneLinDatabase$getNotificationCount$1(alneLinDatabase, null))).intValue();
                    }
                    // With no database, l stays null and longOrZero supplies the emitted value.
                    singleEmitter.onSuccess(CommonExtensionsKt.longOrZero(l));
                    return;
                } catch (Exception unused) {
                    BuilderHelpers.emitStackTraceError(singleEmitter);
                    return;
                }
            case 1:
                try {
                    final AlneLinDatabase alneLinDatabase2 = DatabaseHelper.database;
                    if (alneLinDatabase2 != null) {
                        BuildersKt.f(new AlneLinDatabase$removeAllPushNotifications$1(alneLinDatabase2, null));
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception e) {
                    Timber.Forest forest = Timber.a;
                    forest.n("DatabaseHelper");
                    forest.d(e);
                    return;
                }
            case 2:
                try {
                    final AlneLinDatabase alneLinDatabase3 = DatabaseHelper.database;
                    if (alneLinDatabase3 != null) {
                        BuildersKt.f(new AlneLinDatabase$removeAllNotifications$1(alneLinDatabase3, null));
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception unused2) {
                    BuilderHelpers.emitStackTraceError(singleEmitter);
                    return;
                }
            default:
                try {
                    final AlneLinDatabase alneLinDatabase4 = DatabaseHelper.database;
                    if (alneLinDatabase4 != null) {
                        BuildersKt.f(new AlneLinDatabase$removeExistingAccount$1(alneLinDatabase4, null));
                    }
                    singleEmitter.onSuccess(true);
                    return;
                } catch (Exception unused3) {
                    BuilderHelpers.emitStackTraceError(singleEmitter);
                    return;
                }
        }
    }

    /**
     * The helper argument is not stored; only the task type is kept.
     */
    public NotificationCleanupTask(DatabaseHelper helper, int i) {
        this.taskType = i;
    }
}
