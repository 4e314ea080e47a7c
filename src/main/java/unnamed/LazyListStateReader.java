/*
 * Reads one value from a lazy list state on each invoke, so callers see the state's current value
 * rather than a value captured at construction. Type 0 returns h(), type 1 calls j() and returns
 * its c(), and any other type reads the field j directly and returns its a().
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateReader implements Function0 {
    public final int type;
    public final LazyListState listState;

    public LazyListStateReader(LazyListState state, int i) {
        this.type = i;
        this.listState = state;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        LazyListState listState = this.listState;
        switch (type) {
            case 0:
                PaddingValuesImpl padding = DatePickerKt.a;
                return listState.h();
            case 1:
                return listState.j().c();
            default:
                return listState.j.a();
        }
    }
}
