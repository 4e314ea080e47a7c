/*
 * Guava Function that ignores its input and always returns the same boxed integer, fixed at
 * construction.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConstantFunction implements Function {
    public final int value;

    public ConstantFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        return Integer.valueOf(this.value);
    }

}
