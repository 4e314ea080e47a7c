/*
 * A LiveData observer that drops null values and passes non-null ones to a Kotlin callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullObserver implements Observer {
    public final int id;
    public final Function1 callback;

    public NonNullObserver(int i, Function1 function1) {
        this.id = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        Function1 function1 = this.callback;
        // Id 0 casts the callback to RadarUpdateHandler before calling it, so the callback must be
        // that type; any other id calls the Function1 directly. Both paths return without calling
        // anything when the value is null.
        switch (i) {
            case 0:
                RadarUpdateHandler handler = (RadarUpdateHandler) function1;
                if (obj != null) {
                    handler.invoke(obj);
                    return;
                }
                return;
            default:
                if (obj != null) {
                    function1.invoke(obj);
                    return;
                }
                return;
        }
    }
}
