/*
 * Adapts a Callable to the Tasks Continuation interface: when then(task) is called with a
 * completed Task, it passes the stored Callable and that Task to one of four static
 * CrashlyticsWorker methods chosen by kind, and returns that method's result unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final Callable callable;
    public final int kind;

    @Override
    public final Object then(Task task) {
        int i = this.kind;
        Callable callable = this.callable;
        // Kinds 0, 1 and 2 each pick their own method, and every other value, including negatives,
        // goes to the default branch.
        switch (i) {
            case 0:
                return CrashlyticsWorker.b(callable, task);
            case 1:
                return CrashlyticsWorker.h(callable, task);
            case 2:
                return CrashlyticsWorker.a(callable, task);
            default:
                return CrashlyticsWorker.g(callable, task);
        }
    }

    public CallableContinuation(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }
}
