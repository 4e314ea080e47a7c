/*
 * Supplies a value from the stored ca instance each time it is invoked. Mode 0 calls ca.a with the
 * source alone, and any other mode calls the two-argument ca.a with the fixed string
 * IncompleteLogFinalizer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InMobiLogProvider implements Function0 {
    public final int mode;
    public final com.inmobi.media.ca source;

    public InMobiLogProvider(com.inmobi.media.ca source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        com.inmobi.media.ca source = this.source;
        switch (mode) {
            case 0:
                return com.inmobi.media.ca.a(source);
            default:
               return com.inmobi.media.ca.a(source, "IncompleteLogFinalizer");
        }
    }
}
