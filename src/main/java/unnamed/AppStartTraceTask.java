/*
 * A Runnable that, when run, passes its captured AppStartTrace to one of four static AppStartTrace
 * methods picked by mode. Modes 0 to 2 each have their own method, and every other value falls
 * through to the default one.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int mode;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int i) {
        this.mode = i;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AppStartTrace.g(this.trace);
                return;
            case 1:
                AppStartTrace.d(this.trace);
                return;
            case 2:
                AppStartTrace.e(this.trace);
                return;
            default:
                AppStartTrace.c(this.trace);
                return;
        }
    }
}
