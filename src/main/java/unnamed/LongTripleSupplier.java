/*
 * Produces a value from three stored longs when invoked, passing them in constructor order to f2.a
 * for kind 0 or to jg.a for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongTripleSupplier implements Function0<Object>
{
    public final int kind;
    public final long first;
    public final long second;
    public final long third;

    /**
     * The three longs come first and kind comes last in the parameter list, although kind is the
     * first field assigned.
     */
    public LongTripleSupplier(final long first, 
                              final long second,
                              final long third,
                              final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return bo.app.f2.a(first, second, third);
            }
            default: {
                return bo.app.jg.a(first, second, third);
            }
        }
    }
}
