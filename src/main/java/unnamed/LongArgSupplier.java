/*
 * Defers one of two static k4 calls that take the stored long and k4 instance, picking between
 * them by kind each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongArgSupplier implements Function0 {
    // Selects which of the two static calls is made
    public final int kind;
    public final long value;
    public final bo.app.k4 source;

    public LongArgSupplier(long j, bo.app.k4 source, int i) {
        this.kind = i;
        this.value = j;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        bo.app.k4 source = this.source;
        long j = this.value;
        // Kind 0 picks a; any other kind falls to b.
        switch (this.kind) {
            case 0:
                return bo.app.k4.a(j, source);
            default:
                return bo.app.k4.b(j, source);
        }
    }
}
