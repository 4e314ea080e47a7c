/*
 * Defers until invoke() one of three calls, each taking a target object, a long and an int, with
 * type picking the callee.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class Http2Supplier implements Function0 {
    public final int type;
    public final Object target;
    public final long value;
    public final int id;

    @Override
    public final Object invoke() {
        int n10 = this.type;
        int n11 = this.id;
        long l10 = this.value;
        Object object = this.target;
        switch (n10) {
            case 0:
                // Case 0 passes the int before the long, while the other two cases pass the long
                // first.
                return Http2Connection.f((Http2Connection) object, n11, l10);
            case 1:
                return bo.app.c7.a((bo.app.id) object, l10, n11);
            default:
                return bo.app.g8.a((bo.app.g8) object, l10, n11);
        }
    }

    /**
     * The argument order differs from the field order: the first int is stored as id and the
     * second as type.
     */
    public Http2Supplier(Object object, int n10, int n11, long l10) {
        this.type = n11;
        this.target = object;
        this.value = l10;
        this.id = n10;
    }

    public Http2Supplier(Http2Connection http2Connection, int n10, long l10) {
        this.type = 0;
        this.target = http2Connection;
        this.id = n10;
        this.value = l10;
    }
}
