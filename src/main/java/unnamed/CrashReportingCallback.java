/*
 * Runs the wrapped DispatchCallable once per invoke and returns Unit. When kind is not 0, it first
 * records the argument as a Throwable in Firebase Crashlytics.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CrashReportingCallback implements Function1 {
    public final DispatchCallable callable;

    public final int kind;

    public CrashReportingCallback(DispatchCallable dispatchable, int kind) {
        this.kind = kind;
        this.callable = dispatchable;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // Kind 0 only casts the argument, so an argument that is not a Triple throws
                // ClassCastException before the callable runs.
                Triple triple = (Triple)p0;
                break;
            default:
                FirebaseCrashlytics.getInstance().recordException((Throwable)p0);
                break;
        }
        // Runs after either branch, so any Crashlytics record is made before the callable.
        this.callable.invoke();
        return Unit.INSTANCE;
    }
}
