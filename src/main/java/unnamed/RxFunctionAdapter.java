package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Exposes one stored Kotlin function as an Rx Function, Consumer, BiFunction or Predicate. The two
 * decompiled copies of this class (this file and RxFunctionAdapter.2.java) number their kinds
 * differently, and in both every kind only invokes the stored function, so each entry point
 * invokes it directly and `kind` is kept for the callers. apply, test and the two-argument apply
 * reject a null input before the function runs; accept does not.
 */
public final class RxFunctionAdapter implements Function, Consumer, BiFunction, Predicate {
    public final int kind;

    public final kotlin.Function function;

    public RxFunctionAdapter(kotlin.Function delegate, int kind) {
        this.kind = kind;
        this.function = delegate;
    }

    @Override
    public void accept(Object value) {
        ((Function1) this.function).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        value.getClass();
        return ((Function1) this.function).invoke(value);
    }

    /**
     * A null result from the function throws when unboxed.
     */
    @Override
    public boolean test(Object value) {
        value.getClass();
        return (Boolean) ((Function1) this.function).invoke(value);
    }

    @Override
    public Object apply(Object p0, Object p1) {
        p0.getClass();
        p1.getClass();
        return ((Function2) this.function).invoke(p0, p1);
    }
}
