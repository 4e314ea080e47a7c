/*
 * Adapts one of eight static Hc methods into a Function1 over InMobiNative. invoke casts its
 * argument, then passes the held Hc and the ad to the method chosen by the code and returns its
 * result. Codes 0 to 6 map to b, e, d, c, f, a and h in that order, and anything else goes to g.
 */
package unnamed;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hc;

import kotlin.jvm.functions.Function1;

public final class NativeAdCallback implements Function1 {
    public final int type;
    public final Hc handler;

    public NativeAdCallback(Hc hc, int i) {
        this.type = i;
        this.handler = hc;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Hc hc = this.handler;
        InMobiNative inMobiNative = (InMobiNative) obj;
        switch (i) {
            case 0:
                return Hc.b(hc, inMobiNative);
            case 1:
                return Hc.e(hc, inMobiNative);
            case 2:
                return Hc.d(hc, inMobiNative);
            case 3:
                return Hc.c(hc, inMobiNative);
            case 4:
                return Hc.f(hc, inMobiNative);
            case 5:
                return Hc.a(hc, inMobiNative);
            case 6:
                return Hc.h(hc, inMobiNative);
            default:
                return Hc.g(hc, inMobiNative);
        }
    }
}
