/*
 * Runnable that, when run, passes the captured target and ad meta info to one of two static
 * methods on the target's class, chosen by the mode fixed at construction.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable2 implements Runnable {

    public final int mode;

    public final com.inmobi.media.la target;

    public final AdMetaInfo adMetaInfo;

    public AdMetaRunnable2(com.inmobi.media.la target, AdMetaInfo adMetaInfo, int i) {
        this.mode = i;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects b; every other value, not only 1, falls through to a.
        switch (this.mode) {
            case 0:
                com.inmobi.media.la.b(this.target, this.adMetaInfo);
                return;
            default:
                com.inmobi.media.la.a(this.target, this.adMetaInfo);
                return;
        }
    }
}
