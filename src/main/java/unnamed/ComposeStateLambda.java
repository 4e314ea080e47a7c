/*
 * Packs four one-argument Kotlin callbacks into one class, chosen by kind, that share a float and
 * a payload object. Kind 0 moves a map camera to the payload's coordinates, using the float as
 * zoom. Kind 1 fills the anchors of a modal bottom sheet from the float and the measured content
 * size. Kind 2 publishes progress-bar semantics for the float within the payload range. Every
 * other kind drives a Transition from a frame time, using the float as a time scale. Each branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ComposeStateLambda implements Function1 {
    /**
     * Holds the zoom for kind 0, the full sheet height for kind 1, the progress value for kind 2
     * and the time scale for the Transition kinds.
     */
    public final float alpha;
    public final Object payload;
    public final int kind;
    /**
     * Used only by kind 1 and left null by the other constructors.
     */
    public final SheetState sheetState;

    public ComposeStateLambda(float f, IntSize intSize, SheetState sheetState) {
        this.kind = 1;
        this.alpha = f;
        this.payload = intSize;
        this.sheetState = sheetState;
    }

    public ComposeStateLambda(float f, ClosedFloatingPointRange closedFloatingPointRange) {
        this.kind = 2;
        this.alpha = f;
        this.payload = closedFloatingPointRange;
        this.sheetState = null;
    }

    /**
     * Unlike the other constructors, the caller picks kind here, so this is how kind 0 and the
     * Transition kinds are built.
     */
    public ComposeStateLambda(Object object, float f, int n) {
        this.kind = n;
        this.payload = object;
        this.alpha = f;
        this.sheetState = null;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.alpha;
        Object object2 = this.payload;
        switch (n) {
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) object2;
                // The float goes through RangesKt.e with the same range before it becomes the
                // current value of ProgressBarRangeInfo.
                SemanticsPropertiesKt.l(receiver, new ProgressBarRangeInfo(((Number) RangesKt.e(Float.valueOf(f), range)).floatValue(), range));
                return unit;
            }
            case 1: {
                DraggableAnchorsConfig config = (DraggableAnchorsConfig) object;
                IntSize intSize = (IntSize) object2;
                // The Hidden anchor is always added at f, the bottom of the available height.
                int n2 = ModalBottomSheetKt.b;
                // For example, f = 1000 and content height 600: 600 > 500 adds PartiallyExpanded
                // at 500 unless the sheet state skips partial expansion, and Expanded goes at
                // 1000 - 600 = 400. Content taller than f puts Expanded at 0 through the max.
                config.a(SheetValue.Hidden, f);
                // the low 32 bits of the packed size hold the height
                float height = (int) (intSize.a & 0xFFFFFFFFL);
                float halfHeight = f / 2.0f;
                if (height > halfHeight && !this.sheetState.getSkipPartiallyExpanded$material3()) {
                    config.a(SheetValue.PartiallyExpanded, halfHeight);
                }
                int n3 = (int) (intSize.a & 0xFFFFFFFFL);
                // A height of 0 adds no Expanded anchor, and 0 is never above f / 2 for positive
                // f, so an unmeasured sheet ends with only the Hidden anchor.
                if (n3 != 0) {
                    config.a(SheetValue.Expanded, Math.max(0.0f, f - n3));
                }
                return unit;
            }
            default: {
                Transition transition = (Transition) object2;
                long l = (Long) object;
                boolean bl = transition.i();
                MutableLongState animationClock = transition.g;
                // When transition.i() is true, the frame time is ignored and the transition is not
                // advanced.
                if (!bl) {
                    SnapshotMutableLongStateImpl clock = (SnapshotMutableLongStateImpl) animationClock;
                    // Long.MIN_VALUE marks an unset start time. The first frame stores its own
                    // time as the start and sets the state in transition.a.a to true, so its
                    // elapsed time is 0.
                    if (clock.a() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) animationClock).o(l);
                        MutableState state = transition.a.a;
                        ((SnapshotMutableStateImpl) state).setValue(Boolean.TRUE);
                    }
                    // Elapsed time is divided by the scale. For example, frame 3,000,000 with
                    // start 1,000,000 and f = 2 gives 2,000,000 / 2 = 1,000,000. A scale of 0
                    // skips the division, which would otherwise divide by zero, and passes true to
                    // j instead.
                    long l2 = l - clock.a();
                    if (f != 0.0f) {
                        l2 = MathKt.c((double) l2 / f);
                    }
                    transition.p(l2);
                    transition.j(l2, f == 0.0f);
                }
                return unit;
            }
            case 0:
        }
        LatLng latLng = (LatLng) object2;
        CameraPositionState cameraPositionState = (CameraPositionState) object;
        // getClass() throws NullPointerException on a null argument, so a null state or position
        // fails here before any camera update.
        cameraPositionState.getClass();
        CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, f);
        cameraPosition.getClass();
        cameraPositionState.setPosition(cameraPosition);
        return unit;
    }
}
