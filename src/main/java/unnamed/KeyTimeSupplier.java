/*
 * Keeps a source and a timestamp so that one of six static calls, picked by type, can run later
 * with both.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyTimeSupplier implements Function0 {
    public final int type;
    public final long timestamp;
    public final bo.app.id source;

    @Override
    public final Object invoke() {
        long timestamp = this.timestamp;
        bo.app.id source = this.source;
        switch (this.type) {
            case 0:
                return bo.app.c7.a(source, timestamp);
            case 1:
                return bo.app.fd.a(source, timestamp);
            case 2:
                // Case 2 is the only call that takes the timestamp before the source.
                return bo.app.hd.b(timestamp, source);
            case 3:
                return bo.app.id.a(source, timestamp);
            case 4:
                return bo.app.of.b(source, timestamp);
            default:
                return bo.app.of.c(source, timestamp);
        }
    }

    /**
     * This two-argument form always builds the case 2 call.
     */
    public KeyTimeSupplier(long j10, bo.app.id source) {
        this.type = 2;
        this.timestamp = j10;
        this.source = source;
    }

    public KeyTimeSupplier(bo.app.id source, long j10, int n10) {
        this.type = n10;
        this.source = source;
        this.timestamp = j10;
    }
}
