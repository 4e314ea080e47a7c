/*
 * Defers a call that takes two captured strings to whatever thread runs this Runnable. It passes
 * the CrashlyticsCore and the strings to one of two static CrashlyticsCore methods.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {

    public final int mode;
    public final CrashlyticsCore core;
    public final String firstValue;
    public final String secondValue;

    public CrashlyticsTask(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CrashlyticsCore crashlyticsCore = this.core;
        String str = this.secondValue;
        String str2 = this.firstValue;
        // Mode 0 calls g and any other mode calls k. Both get firstValue before secondValue, the
        // same order as the constructor arguments.
        switch (this.mode) {
            case 0:
                CrashlyticsCore.g(crashlyticsCore, str2, str);
                return;
            default:
                CrashlyticsCore.k(crashlyticsCore, str2, str);
                return;
        }
    }
}
