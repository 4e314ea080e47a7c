/*
 * Serves one object as an RxJava consumer, function and bi-function, a Play Services task
 * listener, a datatransport critical section and an OkHttp listener factory. Each call forwards to
 * the captured target. Only accept and onComplete read kind to pick the target's type. The other
 * methods cast target to one fixed type, so the kind and target passed to the constructor must
 * match the interface the instance is used through.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class CallbackAdapter6 implements Consumer, Function, BiFunction, OnCompleteListener, SynchronizationGuard.CriticalSection, EventListener.Factory {
    public final int kind;
    public final Object target;

    public CallbackAdapter6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0–2 go to WindPresenterHandler, 3 to WeatherDataUpdater, 5 to DispatchFunction and
        // 11 to WeatherLambdaDispatcher. Kinds 7 and 9 go to WindWidgetUpdateCallback. So does
        // every unlisted kind (4, 6, 8, 10, 12, 13 and beyond) through default. A target of
        // another type throws ClassCastException here.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((WindPresenterHandler) target).invoke(obj);
                break;
            case 3:
                ((WeatherDataUpdater) target).invoke(obj);
                break;
            case 5:
                ((DispatchFunction) target).invoke(obj);
                break;
            case 7:
            case 9:
                ((WindWidgetUpdateCallback) target).invoke(obj);
                break;
            case 11:
                ((WeatherLambdaDispatcher) target).invoke(obj);
                break;
            default:
                ((WindWidgetUpdateCallback) target).invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, and all cases share one branch, so every kind takes
        // this path. The getClass call throws NullPointerException on a null input before invoke
        // runs.
        WindWidgetLambda windWidgetLambda = (WindWidgetLambda) this.target;
        switch (kind) {
            case 4:
            case 6:
            default:
                obj.getClass();
                return (ObservableSource) windWidgetLambda.invoke(obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object other) {
        // Both arguments are null-checked through getClass before the call. The result must be a
        // Pair, or the cast throws.
        SwitchFunction22 switchFunction22 = (SwitchFunction22) this.target;
        obj.getClass();
        other.getClass();
        return (Pair) switchFunction22.invoke(obj, other);
    }

    @Override
    public final EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 13 cancels a ScheduledFuture without interrupting it if it is already running.
        // Every other kind hands the completed task to n8.a.
        switch (i) {
            case 13:
                ((ScheduledFuture) obj).cancel(false);
                break;
            default:
                bo.app.n8.a((bo.app.n8) obj, task);
                break;
        }
    }
}
