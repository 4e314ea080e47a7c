/*
 * Serves a swipe-to-dismiss box in two roles, chosen by which constructor is used. Kind 0 receives
 * a size and constraints and returns the draggable anchors paired with the state's current value.
 * Kind 1 is a composable body that draws the warning list's swipe background for the same state.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeDismissLambda implements Function2 {
    public final int kind;
    public final SwipeToDismissBoxState state;

    public SwipeDismissLambda(SwipeToDismissBoxState swipeToDismissBoxState) {
        this.kind = 0;
        this.state = swipeToDismissBoxState;
    }

    /**
     * The marker only selects this constructor; its value is ignored and kind is always 1.
     */
    public SwipeDismissLambda(SwipeToDismissBoxState swipeToDismissBoxState, int marker) {
        this.kind = 1;
        this.state = swipeToDismissBoxState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                IntSize intSize = (IntSize) first;
                // Constraints is cast, so a wrong type fails here, but it takes no part in the
                // result; only the size feeds the anchors.
                Constraints constraints = (Constraints) second;
                DraggableAnchors draggableAnchors = AnchoredDraggableKt.a(new ActionDispatcher4(intSize, 25));
                SwipeToDismissBoxValue swipeToDismissBoxValue = (SwipeToDismissBoxValue) this.state.a.i.getValue();
                return new Pair(draggableAnchors, swipeToDismissBoxValue);
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer argument is only type-checked; the flags passed on always come from
                // updateChangedFlags(9).
                WeatherWarningListComposableKt.SwipeToDismissBackground(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
