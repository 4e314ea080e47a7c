/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the input as a Double and unboxing
 * the function's result as a Number. Both kind branches behave the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class Function1DoubleOperator implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public Function1DoubleOperator(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.kind) {
            case 0:
                // A null result throws NullPointerException, and a non-Number result throws
                // ClassCastException.
                return ((Number) this.function.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
