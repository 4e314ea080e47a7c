/*
 * Wraps one of three calls on a bo.app.nb target as a Kotlin Function0 chosen by kind: 0 calls
 * gd.b, 1 calls nb.a and any other kind nb.b, each given the stored target, and invoke returns
 * that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SdkTargetCallable implements Function0 {
    // selects which call this instance performs
    public final int kind;
    public final bo.app.nb target;

    public SdkTargetCallable(bo.app.nb nbVar, int i) {
        this.kind = i;
        this.target = nbVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.gd.b(this.target);
            case 1:
                return bo.app.nb.a(this.target);
            default:
                return bo.app.nb.b(this.target);
        }
    }
}
