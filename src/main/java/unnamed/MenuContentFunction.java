/*
 * Re-runs the menu composable MenuKt.a with the nine values captured at construction. This lets a
 * recomposition redraw the menu with the same modifier, transition state, scroll state, shape,
 * colour, elevation, offset and content. The composer comes from the first argument, and the
 * Integer second argument is only checked for null; its value is not used.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuContentFunction implements Function2 {
    public final Modifier modifier;
    public final MutableTransitionState transitionState;
    public final MutableState expandedState;
    public final ScrollState scrollState;
    public final Shape menuShape;
    /**
     * This colour value is held as a long and forwarded to MenuKt.a unchanged.
     */
    public final long menuBackgroundColor;
    public final float menuElevation;
    public final float menuOffset;
    public final ComposableLambdaImpl menuContent;

    public MenuContentFunction(Modifier modifier, MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Shape menuShape, long menuBackgroundColor, float menuElevation, float menuOffset, ComposableLambdaImpl menuContent, int changed) {
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.menuShape = menuShape;
        this.menuBackgroundColor = menuBackgroundColor;
        this.menuElevation = menuElevation;
        this.menuOffset = menuOffset;
        this.menuContent = menuContent;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The changed mask is the constant 385 (binary 110000001, with bits 0, 7 and 8 set) passed
        // through updateChangedFlags. Because it ignores the incoming Integer, the same flags
        // reach MenuKt.a on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        MenuKt.a(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.menuShape, this.menuBackgroundColor, this.menuElevation, this.menuOffset, this.menuContent, composer, flags);
        return Unit.INSTANCE;
    }
}
