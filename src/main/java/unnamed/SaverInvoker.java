/*
 * A two-argument function whose construction code selects its role. Code 0 wraps a list-producing
 * save function for saveable state. Code 1 and all other codes pass the stored function and the
 * composer flags to MarkerKt.m or MarkerKt.f.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.google.maps.android.compose.MarkerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SaverInvoker implements Function2 {
    public final int switchingField;
    public final Function2 save;

    public SaverInvoker(int i, Function2 function2) {
        this.switchingField = i;
        this.save = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) this.save.invoke(saverScope, obj2);
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object obj3 = list.get(i);
                    // Null items pass unchecked. Any other item must satisfy saverScope.a, or the
                    // exception names it; a failing third item gives index 2.
                    if (obj3 != null && !saverScope.a(obj3)) {
                        throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj3);
                    }
                    i++;
                }
                // An empty list returns null; otherwise the result is a new ArrayList with the
                // same items.
                return !list.isEmpty() ? new ArrayList(list) : null;
            case 1:
                return MarkerKt.m(this.save, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarkerKt.f(this.save, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
