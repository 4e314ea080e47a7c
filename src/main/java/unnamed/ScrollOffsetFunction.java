/*
 * Reads one of two integer snapshot states reached through a ScrollNode's o field and returns it
 * boxed as a Float. Tag 0 reads a, and any other tag reads e.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetFunction implements Function0 {
    public final int tag;
    public final ScrollNode scrollNode;

    /**
     * The ScrollNode is captured rather than a value, so each invoke reads the state as it is at
     * call time.
     */
    public ScrollOffsetFunction(ScrollNode scrollNode, int i) {
        this.tag = i;
        this.scrollNode = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        ScrollNode scrollNode = this.scrollNode;
        switch (i) {
            case 0:
                // The int widens to float exactly up to 16,777,216, and larger values may round.
                return Float.valueOf(((SnapshotMutableIntStateImpl) scrollNode.o.a).getIntValue());
            default:
                return Float.valueOf(((SnapshotMutableIntStateImpl) scrollNode.o.e).getIntValue());
        }
    }
}
