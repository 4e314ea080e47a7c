/*
 * Reacts to permission-check outcomes for the app permission tracker, chosen by type. Type 0
 * handles an error by resetting the request screen to None and logging it. Type 1 turns a granted
 * flag into either the tracker's action or a single false. Any other type waits two seconds and
 * then runs the permission request step.
 */
package unnamed;

import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.features.request_screen.RequestScreenType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class PermissionStatusFunction implements Function1 {
    public final int type;
    public final AppPermissionTracker tracker;

    public PermissionStatusFunction(AppPermissionTracker tracker, int type) {
        this.type = type;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                Throwable throwable = (Throwable) p0;
                this.tracker.getRequestScreenSubject().onNext(RequestScreenType.None);
                Timber.Forest.d(throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean granted = (Boolean) p0;
                granted.getClass();
                Observable observable;
                // When granted, the stream runs the tracker action on subscription and completes
                // without emitting, so downstream sees no item. When denied, it emits exactly one
                // false.
                if (granted) {
                    DispatchAction trackerAction = new DispatchAction(this.tracker, 2);
                    CompletableFromAction action = new CompletableFromAction(trackerAction);
                    observable = action.toObservable();
                } else {
                    observable = Observable.just(Boolean.FALSE);
                }
                return observable;
            }
            default: {
                Boolean granted = (Boolean) p0;
                granted.getClass();
                // Waits briefly before continuing with the redirect
                Completable completable = Completable.timer(2L, TimeUnit.SECONDS, Schedulers.computation()).andThen(new PermissionRequestCompletable(this.tracker, granted));
                return completable.toObservable();
            }
        }
    }
}
