/*
 * Runnable that holds the arguments for a four-argument static call and makes the call when run.
 * Mode 0 passes a Crashlytics session event, its metadata and the flag to
 * SessionReportingCoordinator.a. Any other mode passes a TPAT request, a string and the flag to
 * TpatSender.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

public final class DeferredCallRunnable implements Runnable {
    public final boolean flag;
    public final Object argument;
    public final Object extra;
    public final int mode;
    public final Object owner;

    /**
     * Arguments are captured here and read only in run(). Their runtime types must match the mode,
     * or the casts there throw ClassCastException.
     */
    public DeferredCallRunnable(int i, Object owner, Object argument, Object extra, boolean z) {
        this.mode = i;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                SessionReportingCoordinator.a((SessionReportingCoordinator) owner, (CrashlyticsReport.Session.Event) argument, (EventMetadata) extra, flag);
                return;
            default:
                TpatSender.a((TpatSender) owner, (TpatRequest) argument, (String) extra, flag);
                return;
        }
    }
}
