/*
 * Function0 that passes the stored long and bo.app.y1 instance to one of two static y1 methods, a
 * when kind is 0 and b for every other kind, and returns that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongArgCallable implements Function0<Object> {
    public final int kind;
    public final long value;
    public final bo.app.y1 helper;

    public LongArgCallable(long value, bo.app.y1 helper, int kind) {
        this.kind = kind;
        this.value = value;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        bo.app.y1 helper = this.helper;
        long value = this.value;
        switch (k) {
            case 0:

                return bo.app.y1.a(value, helper);

            default:

                return bo.app.y1.b(value, helper);
        }
    }
}
