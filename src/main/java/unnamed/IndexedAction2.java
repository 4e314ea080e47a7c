/*
 * Runs a stored two-argument action on a key and the list item at a fixed position, then calls a
 * completion callback. Kind 0, kind 1 and every other kind take the same steps, so kind does not
 * change the result. The list is read only when invoke runs, so changes made after construction
 * are seen. An out-of-range position throws IndexOutOfBoundsException before either callback runs.
 */
package unnamed;

import androidx.compose.material3.Typography;

import au.com.alnelin.features.camera.PickersKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction2 implements Function0 {
    public final int kind;
    public final Function2 action;
    public final int key;
    public final ArrayList items;
    public final int position;
    public final Function0 onDone;

    public IndexedAction2(Function2 function2, int n, ArrayList arrayList, int n2, Function0 object, int kind) {
        this.kind = kind;
        this.action = function2;
        this.key = n;
        this.items = arrayList;
        this.position = n2;
        this.onDone = object;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDone;
        int n = this.position;
        ArrayList arrayList = this.items;
        int n2 = this.key;
        Function2 action = this.action;
        switch (k) {
            default: {
                Typography typography = PickersKt.typography;
                // The key is boxed to an Integer for the generic call. onDone runs only if action
                // returns normally.
                action.invoke(n2, arrayList.get(n));
                function0.invoke();
                return unit;
            }
            case 1: {
                Typography typography = PickersKt.typography;
                action.invoke(n2, arrayList.get(n));
                function0.invoke();
                return unit;
            }
            case 0:
        }
        Typography typography = PickersKt.typography;
        action.invoke(n2, arrayList.get(n));
        function0.invoke();
        return unit;
    }
}
