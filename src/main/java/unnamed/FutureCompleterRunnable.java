/*
 * A Runnable that bridges a Kotlin Function0 into a CallbackToFutureAdapter completer. When it
 * runs, it first checks the shared AtomicBoolean. If the flag is set, it returns without calling
 * the work or the completer. Otherwise the work's return value goes to completer.a, and any
 * Throwable the work throws goes to completer.c, so each run reports exactly one outcome. The id
 * only selects between the two switch branches, and both run the same steps.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {
    public final int id;
    public final Function0 work;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;

    public FutureCompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.id = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.work = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        Function0 work = this.work;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean cancelled = this.cancelled;
        switch (i) {
            case 0:
                // The flag is read once, before the work starts. If it is set while the work is
                // running, the result is still passed on.
                if (!cancelled.get()) {
                    try {
                        completer.a(work.invoke());
                        return;
                    } catch (Throwable t) {
                        completer.c(t);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (!cancelled.get()) {
                    try {
                        completer.a(work.invoke());
                        return;
                    } catch (Throwable t) {
                        completer.c(t);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
