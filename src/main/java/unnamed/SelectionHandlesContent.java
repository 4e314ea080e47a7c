/*
 * Function2 that stores every argument of AndroidSelectionHandles_androidKt.b and replays that
 * call with the Composer it is given. Only the changed flags are adjusted; every other captured
 * value passes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final OffsetProvider provider;
    public final boolean flag;
    public final ResolvedTextDirection textDirection;
    public final boolean otherFlag;
    public final long packedSize;
    public final float floatValue;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SelectionHandlesContent(
            OffsetProvider offsetProvider,
            boolean flag,
            ResolvedTextDirection resolvedTextDirection,
            boolean otherFlag,
            long packedSize,
            float floatValue,
            Modifier modifier,
            int changedFlags,
            int defaultFlags) {
        this.provider = offsetProvider;
        this.flag = flag;
        this.textDirection = resolvedTextDirection;
        this.otherFlag = otherFlag;
        this.packedSize = packedSize;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The low bit is forced on before conversion, so captured flags 6 become 7 while 7 stays
        // 7. The second invoke argument is never read.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        AndroidSelectionHandles_androidKt.b(
                this.provider, this.flag, this.textDirection, this.otherFlag, this.packedSize, this.floatValue, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
