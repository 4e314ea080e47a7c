/*
 * Function1 that receives a Boolean and returns the Single captured at construction. Both modes
 * return that same Single whatever the Boolean's value.
 */
package unnamed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public final class SingleReturningFunction implements Function1 {
    public final int mode;
    public final Single source;

    public SingleReturningFunction(Single source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                Boolean value = (Boolean)arg;
                return this.source;
            }
        }
        Boolean value = (Boolean)arg;
        return this.source;
    }
}
