/*
 * Wraps a call on a bo.app.b target as a Kotlin Function0: kind 0 calls b.b and any other kind
 * b.a, each given the stored target, and invoke returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TargetCallable implements Function0 {
    // selects which call this instance performs
    public final int kind;
    public final bo.app.b target;

    public TargetCallable(bo.app.b bVar, int i) {
        this.kind = i;
        this.target = bVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.b.b(this.target);
            default:
                return bo.app.b.a(this.target);
        }
    }
}
