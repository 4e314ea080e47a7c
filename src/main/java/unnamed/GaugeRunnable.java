/*
 * Task for the Firebase Performance gauge manager that, when run, calls one of two static
 * GaugeManager methods with the captured session id and application process state. Mode 0 calls d,
 * and any other mode calls a.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {

    public final int mode;

    public final GaugeManager gaugeManager;

    public final String sessionId;

    public final ApplicationProcessState applicationProcessState;

    public GaugeRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.mode = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.applicationProcessState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals before the switch, so both branches pass the same three
        // values in the same order.
        int i = this.mode;
        ApplicationProcessState applicationProcessState = this.applicationProcessState;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
