/*
 * Captures a class and a value and, when invoked, passes both to a static routine in bo.app.r7
 * chosen by variant: 0 calls a, any other value calls b. The routine's result is returned
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoAppR7Supplier implements Function0 {
    public final int variant;
    public final Class type;
    public final Object value;

    public BoAppR7Supplier(Class type, Object value, int variant) {
        this.variant = variant;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object value = this.value;
        switch (variant) {
            case 0:
                return bo.app.r7.a(this.type, value);
            default:
                return bo.app.r7.b(this.type, value);
        }
    }
}
