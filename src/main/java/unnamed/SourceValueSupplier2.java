/*
 * Calls one of six static q2 functions on a stored za source, chosen by kind when invoked: 0 calls
 * f, 1 to 4 call a to d in order, and any other kind calls e.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceValueSupplier2 implements Function0<Object>
{
    public final int kind;
    /**
     * Passed unchanged to whichever q2 function kind selects, and nothing here checks it for null.
     */
    public final bo.app.za source;

    public SourceValueSupplier2(final bo.app.za source,
                               final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final bo.app.za source = this.source;
        switch (kind) {
            case 0: {
                return bo.app.q2.f(source);
            }
            case 1: {
                return bo.app.q2.a(source);
            }
            case 2: {
                return bo.app.q2.b(source);
            }
            case 3: {
                return bo.app.q2.c(source);
            }
            case 4: {
                return bo.app.q2.d(source);
            }
            default: {
                return bo.app.q2.e(source);
            }
        }
    }
}
