/*
 * Defers a call that takes a stored long and a bo.app.q9 record. Mode 0 calls bo.app.qg.a, any
 * other mode calls bo.app.qg.b, and invoke returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionRecordFunction implements Function0 {
    public final int mode;
    public final long value;
    public final bo.app.q9 sessionRecord;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        long value = this.value;
        bo.app.q9 sessionRecord = this.sessionRecord;
        switch (mode) {
            case 0:
                return bo.app.qg.a(value, sessionRecord);
            default:
                return bo.app.qg.b(value, sessionRecord);
        }
    }

    public SessionRecordFunction(long value, bo.app.q9 sessionRecord, int mode) {
        this.mode = mode;
        this.value = value;
        this.sessionRecord = sessionRecord;
    }
}
