/*
 * Defers a call using a stored callback and ad meta info until run. The type chosen at
 * construction then decides which of two static W1 methods receives them.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1;

public final class AdInfoRunnable implements Runnable {
    public final int type;

    public final W1 callback;

    public final AdMetaInfo adMetaInfo;

    public AdInfoRunnable(W1 w1, AdMetaInfo adMetaInfo, int i) {
        this.type = i;
        this.callback = w1;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 goes to W1.b. Every other value, including negatives, falls through to W1.a.
        switch (this.type) {
            case 0:
                W1.b(this.callback, this.adMetaInfo);
                break;
            default:
                W1.a(this.callback, this.adMetaInfo);
                break;
        }
    }
}
