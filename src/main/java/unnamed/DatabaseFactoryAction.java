/*
 * Holds a bo.app.db value and, when invoked, passes it to one of two static calls and returns the
 * result: variant 0 uses bo.app.g6.a and any other value uses bo.app.hd.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseFactoryAction implements Function0 {
    public final bo.app.db target;
    public final int variant;

    public DatabaseFactoryAction(bo.app.db dbVar, int i) {
        this.variant = i;
        this.target = dbVar;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        bo.app.db dbVar = this.target;
        switch (i) {
            case 0:
                return bo.app.g6.a(dbVar);
            default:
                return bo.app.hd.a(dbVar);
        }
    }
}
