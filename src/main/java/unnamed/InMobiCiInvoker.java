/*
 * Wraps a com.inmobi.media.ci instance as a no-argument function; invoke() passes it to static c
 * when variant is 0, to static b for any other value, and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InMobiCiInvoker implements Function0 {
    public final int variant;
    public final com.inmobi.media.ci inMobiCi;

    public InMobiCiInvoker(int variant, com.inmobi.media.ci inMobiCi) {
        this.variant = variant;
        this.inMobiCi = inMobiCi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return com.inmobi.media.ci.c(this.inMobiCi);
            default:
                return com.inmobi.media.ci.b(this.inMobiCi);
        }
    }
}
