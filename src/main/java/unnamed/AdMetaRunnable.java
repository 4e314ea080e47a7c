/*
 * Wraps one of two static calls on e2 as a Runnable. The target and ad metadata are fixed at
 * construction, and the call happens later on whatever thread runs it. Id 0 selects e2.a and any
 * other id selects e2.b.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final int id;
    public final com.inmobi.media.e2 target;
    public final AdMetaInfo adMetaInfo;

    public AdMetaRunnable(com.inmobi.media.e2 target, AdMetaInfo adMetaInfo, int i) {
        this.id = i;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        AdMetaInfo adMetaInfo = this.adMetaInfo;
        com.inmobi.media.e2 target = this.target;
        switch (i) {
            case 0:
                com.inmobi.media.e2.a(target, adMetaInfo);
                return;
            default:
                com.inmobi.media.e2.b(target, adMetaInfo);
                return;
        }
    }
}
