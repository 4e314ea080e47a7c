/*
 * Wraps an Lc instance as a no-argument Kotlin function. invoke passes the source to one of five
 * static Lc methods, chosen by caseIndex, and returns that method's result.
 */
package unnamed;

import com.inmobi.media.Lc;

import kotlin.jvm.functions.Function0;

public final class LcValueSupplier implements Function0 {
    public final int caseIndex;
    public final Lc source;

    public LcValueSupplier(Lc source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Lc source = this.source;
        switch (caseIndex) {
            case 0:
                return Lc.c(source);
            case 1:
                return Lc.e(source);
            case 2:
                return Lc.b(source);
            case 3:
                return Lc.a(source);
            // Any index other than 0–3 selects d.
            default:
                return Lc.d(source);
        }
    }
}
