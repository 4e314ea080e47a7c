package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands an RxJava callback to the Kotlin function it wraps. Kinds 16 and 17 consume a value
 * (FavoritesActionHandler), 22 and 23 map one in the graph fetch chain, and 24 combines the graph
 * result with the units.
 */
public final class GraphZipFunction implements Consumer, Function, BiFunction {
    public final Object target;
    public final int kind;

    public GraphZipFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1) target).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) target).invoke(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((Function2) target).invoke(first, second);
    }
}
