/*
 * Chooses between collapsing and restoring a bottom sheet by comparing the animatable's value with
 * half the sheet height held in Compose state. Each outcome builds its own job object from the
 * animatable and hands it to BuildersKt.c in the supplied coroutine scope. Only the collapse
 * outcome also calls onCollapse.
 */
package au.com.alnelin.features.camera;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetDragEndAction implements Function0 {
    public final Animatable offsetAnimatable;
    public final MutableState<Float> sheetHeightState;
    public final Function0<Unit> onCollapse;
    public final CoroutineScope scope;

    public BottomSheetDragEndAction(MutableState<Float> mutableState, Animatable animatable, CoroutineScope coroutineScope, Function0<Unit> function0) {
        this.sheetHeightState = mutableState;
        this.offsetAnimatable = animatable;
        this.scope = coroutineScope;
        this.onCollapse = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Float f = this.sheetHeightState.getValue();
        // A null height means neither job is built and onCollapse is not called.
        if (f != null) {
            float sheetHeight = f.floatValue();
            Animatable animatable = this.offsetAnimatable;
            float currentOffset = ((Number) animatable.d()).floatValue();
            // Example: a height of 600 gives 300, so a value of 350 collapses, while exactly 300
            // takes the else branch because the test is strict.
            float halfHeight = sheetHeight / 2.0f;
            CoroutineScope coroutineScope = this.scope;
            // Dragged past half the sheet height: collapse, otherwise snap back
            if (currentOffset > halfHeight) {
                BuildersKt.c(coroutineScope, null, null, new CameraInfoBottomSheetComposeKt$DynamicHeightBottomSheet$dragModifier$1$1$1$1$1(animatable, sheetHeight, null), 3);
                // onCollapse runs right after the job is handed over, within this same call, and
                // only on the collapse path.
                this.onCollapse.invoke();
            } else {
                BuildersKt.c(coroutineScope, null, null, new CameraInfoBottomSheetComposeKt$DynamicHeightBottomSheet$dragModifier$1$1$1$1$2(animatable, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
