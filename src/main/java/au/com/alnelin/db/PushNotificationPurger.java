/*
 * Purges stored push notifications for one account when a Single is subscribed. It emits true on
 * success, or hands the exception to Timber under the DatabaseHelper tag and passes it to onError.
 * If the static database is null, nothing is deleted and true is still emitted.
 */
package au.com.alnelin.db;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Date;


import timber.log.Timber;

public final class PushNotificationPurger implements SingleOnSubscribe {
    public final String accountId;
    public final Date cutoffDate;
    public final int days;
    public final boolean isSubscribed;

    public PushNotificationPurger(Date cutoffDate, String accountId, boolean isSubscribed, int days) {
        this.cutoffDate = cutoffDate;
        this.accountId = accountId;
        this.isSubscribed = isSubscribed;
        this.days = days;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Date date = this.cutoffDate;
        String accountId = this.accountId;
        boolean subscribed = this.isSubscribed;
        int days = this.days;
        try {
            final AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
            if (alneLinDatabase != null) {
                // Subscribed accounts delete by date, account and day count; otherwise everything
                // before the cutoff date goes and days is not used. The two DAO methods take the
                // date and account id in opposite orders.
                if (subscribed) { alneLinDatabase.getPushNotificationsDao().deleteByDateAndCategory(date, accountId, days); } else { alneLinDatabase.getPushNotificationsDao().deleteBeforeDate(accountId, date); }
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("DatabaseHelper");
            forest.d(e);
            emitter.onError(e);
        }
    }
}
