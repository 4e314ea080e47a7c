/*
 * A deferred call that stores a string and a pair of doubles and, on invoke, passes them to
 * BrazeUser.b when kind is 0, or to the default static call otherwise, returning that call's
 * result unchanged.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserLocationAction implements Function0 {
    public final int kind;
    public final String userId;
    public final double latitude;
    public final double longitude;

    /**
     * The parameter order differs from the field order: the two doubles come before the string,
     * and the first double becomes latitude.
     */
    public BrazeUserLocationAction(int i, double d, double d2, String str) {
        this.kind = i;
        this.userId = str;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.userId;
        switch (this.kind) {
            case 0:
                double d = this.latitude;
                double d2 = this.longitude;
                return BrazeUser.b(str, d, d2);
            default:
                double d3 = this.latitude;
                double d4 = this.longitude;
                return bo.app.j1.b(str, d3, d4);
        }
    }
}
