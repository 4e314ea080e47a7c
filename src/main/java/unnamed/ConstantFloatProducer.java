/*
 * Implements FloatProducer with one class whose kind, fixed at construction, picks the result:
 * only kind 0 returns a value, 0.0f. The scope constructor does not keep its argument and always
 * sets kind 0.
 */
package unnamed;

import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class ConstantFloatProducer implements FloatProducer {
    // selects which producer this instance acts as
    public final int kind;

    public ConstantFloatProducer(int kind) {
        this.kind = kind;
    }

    /**
     * Every instance built from a scope acts as kind 0, so invoke yields 0.0f.
     */
    public ConstantFloatProducer(SingleRowTopAppBarOverrideScope scope) {
        this.kind = 0;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            case 1:
                throw null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
