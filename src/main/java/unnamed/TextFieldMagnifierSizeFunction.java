/*
 * Two functions over one TextFieldMagnifierNodeImpl28, chosen by mode. Mode 0 returns the Offset
 * read through magnifier.v. Any other mode converts a DpSize using the node's current Density and
 * stores the resulting IntSize in the state held in magnifier.u.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldMagnifierSizeFunction implements Function1 {
    public final int mode;
    public final TextFieldMagnifierNodeImpl28 magnifier;

    public TextFieldMagnifierSizeFunction(TextFieldMagnifierNodeImpl28 magnifier, int mode) {
        this.mode = mode;
        this.magnifier = magnifier;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                Density density = (Density)arg;
                return (Offset)this.magnifier.v.d();
            }
        }
        DpSize size = (DpSize)arg;
        // The Density comes from the node's composition local rather than from an argument, so it
        // is whatever the node currently sees.
        Density density = (Density)CompositionLocalConsumerModifierNodeKt.currentValueOf(this.magnifier, CompositionLocalsKt.h);
        // Pack width and height in pixels into a single IntSize value
        long packedSize = (long)density.O0(DpSize.d(size.a)) << 32 | density.O0(DpSize.c(size.a)) & 0xffffffffL;
        MutableState sizeState = this.magnifier.u;
        IntSize intSize = new IntSize(packedSize);
        ((SnapshotMutableStateImpl)sizeState).setValue(intSize);
        return Unit.INSTANCE;
    }
}
