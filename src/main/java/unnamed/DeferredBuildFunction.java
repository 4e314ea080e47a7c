/*
 * A Function0 that captures a source object, two long values and a payload, then on each invoke
 * passes them unchanged to one of two static calls. Variant 0 calls c7.a and any other variant
 * calls hd.a. Nothing runs until invoke, and each call repeats the work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredBuildFunction implements Function0 {

    public final int variant;
    public final Object payload;
    public final bo.app.id source;
    public final long firstValue;
    public final long secondValue;

    /**
     * The payload is typed Object because its required type depends on variant: variant 0 needs a
     * bo.app.xf, and any other variant needs a bo.app.hd.
     */
    public DeferredBuildFunction(bo.app.id source, long firstValue, long secondValue, Object payload, int variant) {
        this.variant = variant;
        this.source = source;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                bo.app.id source = this.source;
                long firstValue = this.firstValue;
                long secondValue = this.secondValue;
                // The payload cast happens only here, so a payload that does not match its variant
                // fails with ClassCastException at invoke time, not at construction.
                return bo.app.c7.a(source, firstValue, secondValue, (bo.app.xf) payload);
            default:
                bo.app.id source2 = this.source;
                long firstValue2 = this.firstValue;
                long secondValue2 = this.secondValue;
                return bo.app.hd.a(source2, firstValue2, secondValue2, (bo.app.hd) payload);
        }
    }
}
