/*
 * Function0 over a magnifier node whose mode picks the result. Mode 0 calls the node's I2 method
 * and returns Unit, mode 1 wraps the node's C value as an Offset, and mode 2 derives an Offset
 * from the node's layout coordinates.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetProvider implements Function0 {

    public final int mode;

    public final MagnifierNode node;

    public MagnifierOffsetProvider(MagnifierNode magnifierNode, int i) {
        this.mode = i;
        this.node = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long j;
        int i = this.mode;
        MagnifierNode magnifierNode = this.node;
        switch (i) {
            case 0:
                magnifierNode.I2();
                return Unit.INSTANCE;
            case 1:
                return new Offset(magnifierNode.C);
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) magnifierNode.A).getValue();
                // The coordinates live in snapshot state and are null until set. When they are
                // null, the offset is built from the fixed packed constant below; otherwise a0 is
                // applied to the zero offset.
                if (layoutCoordinates != null) {
                    j = layoutCoordinates.a0(0L);
                } else {
                    j = 9205357640488583168L;
                }
                return new Offset(j);
        }
    }
}
