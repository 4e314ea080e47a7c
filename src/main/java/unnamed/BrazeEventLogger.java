/*
 * A zero-argument callback that stores one string and one BrazeProperties value and, when invoked,
 * passes both to one of three static calls chosen by kind, returning that call's result unchanged.
 * Kind 0 selects Braze.x1 and kind 1 selects Braze.y1. Every other value, negatives included,
 * falls to the default branch.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazeEventLogger implements Function0 {
    /**
     * Fixed at construction and never changed. Nothing else in invoke affects which call is made.
     */
    public final int kind;
    public final String data;
    public final BrazeProperties properties;

    public BrazeEventLogger(String str, BrazeProperties brazeProperties, int i) {
        this.kind = i;
        this.data = str;
        this.properties = brazeProperties;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.data;
        switch (this.kind) {
            case 0:
                BrazeProperties properties = this.properties;
                String data = str;
                return Braze.x1(data, properties);
            case 1:
                BrazeProperties properties2 = this.properties;
                String data2 = str;
                return Braze.y1(data2, properties2);
            default:
                BrazeProperties properties3 = this.properties;
                String str2 = str;
                return bo.app.j1.b(str2, properties3);
        }
    }
}
