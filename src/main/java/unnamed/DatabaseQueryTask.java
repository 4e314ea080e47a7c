/*
 * Runs one DatabaseHelper query for each subscription and hands the result to an RxJava emitter,
 * with the query chosen by the mode fixed at construction. Used as a Single source, mode 0 emits
 * the account, mode 2 emits the favourite location ids, and any other mode emits the account uid.
 * Used as an Observable source, mode 1 emits the stored favourite locations once. Any other mode
 * clears locations and accounts instead, then emits Unit once. Each instance therefore always
 * takes the same branch for a given source type.
 */
package unnamed;

import au.com.alnelin.db.DatabaseHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Unit;

public final class DatabaseQueryTask implements SingleOnSubscribe, ObservableOnSubscribe {
    public final int mode;

    public final DatabaseHelper database;

    public DatabaseQueryTask(DatabaseHelper database, int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        switch (this.mode) {
            case 0:
                // This call has no try block, so an exception from getAccount leaves subscribe
                // directly and does not go through onError.
                emitter.onSuccess(this.database.getAccount());
                return;
            case 2:
                try {
                    emitter.onSuccess(this.database.getFavouriteLocationIds());
                    return;
                } catch (Exception exception) {
                    emitter.onError(exception);
                    return;
                }
            default:
                try {
                    emitter.onSuccess(this.database.getAccountUid());
                    return;
                } catch (Exception exception) {
                    // After disposal a failure is dropped without a signal. Otherwise it is
                    // rethrown out of subscribe rather than passed to onError.
                    if (!emitter.isDisposed()) {
                        throw exception;
                    }
                    return;
                }
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Every mode except 1 clears the database
        if (this.mode != 1) {
            // The clear is outside any try block, so a failure here leaves subscribe before
            // anything is emitted.
            this.database.clearLocationsAndAccounts();
            // Unit only signals that the clear finished, because the clear produces no data to
            // emit.
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return;
        }
        try {
            emitter.onNext(this.database.getStoredFavouriteLocations());
            emitter.onComplete();
        } catch (Exception exception) {
            emitter.onError(exception);
        }
    }
}
