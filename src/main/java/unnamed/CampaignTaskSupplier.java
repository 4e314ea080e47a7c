/*
 * Holds a bo.app.l2 instance and a list so that one of three static l2 methods can be called later
 * through Function0. The int chosen at construction picks the method, and invoke returns that
 * method's result unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CampaignTaskSupplier implements Function0 {
    public final bo.app.l2 target;
    public final List items;
    public final int variant;

    public CampaignTaskSupplier(bo.app.l2 source, ArrayList arrayList, int i) {
        this.variant = i;
        this.target = source;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        List list = this.items;
        bo.app.l2 source = this.target;
        // Variant 0 calls b, 1 calls a, and any other value calls c.
        switch (i) {
            case 0:
                return bo.app.l2.b(source, list);
            case 1:
                return bo.app.l2.a(source, list);
            default:
                return bo.app.l2.c(source, list);
        }
    }
}
