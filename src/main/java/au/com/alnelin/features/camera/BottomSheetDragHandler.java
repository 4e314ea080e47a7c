/*
 * Moves a bottom sheet's offset with each drag event. The drag's vertical amount is added to the
 * animatable's value and clamped to between zero and the sheet height. The result goes into a job
 * handed to BuildersKt.c in the supplied scope, after which the pointer change's a method is
 * called.
 */
package au.com.alnelin.features.camera;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetDragHandler implements Function2 {
    public final Animatable offsetAnimatable;
    public final MutableState<Float> sheetHeightState;
    public final CoroutineScope scope;

    public BottomSheetDragHandler(MutableState<Float> mutableState, Animatable animatable, CoroutineScope coroutineScope) {
        this.sheetHeightState = mutableState;
        this.offsetAnimatable = animatable;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        Offset dragAmount = (Offset) obj2;
        // A null pointer change throws NullPointerException here, before any state is read.
        change.getClass();
        Float f = this.sheetHeightState.getValue();
        // With no sheet height nothing moves and change.a is not called.
        if (f != null) {
            float sheetHeight = f.floatValue();
            Animatable animatable = this.offsetAnimatable;
            float currentOffset = ((Number) animatable.d()).floatValue();
            // The vertical drag component is packed in the low 32 bits of the offset
            float newOffset = RangesKt.coerceIn(Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL)) + currentOffset, 0.0f, sheetHeight);
            BuildersKt.c(this.scope, null, null, new CameraInfoBottomSheetComposeKt$DynamicHeightBottomSheet$dragModifier$1$1$2$1$1(animatable, newOffset, null), 3);
            change.a();
        }
        return Unit.INSTANCE;
    }
}
