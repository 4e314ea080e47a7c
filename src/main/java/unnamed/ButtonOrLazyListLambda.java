/*
 * Stores the arguments of one of two calls, chosen by which constructor built it, and repeats that
 * call each time it is invoked with a Composer and a Number. The onClick constructor sets mode 0
 * and feeds ButtonKt.a. The LazyListState constructor sets mode 1 and feeds LazyDslKt.a. Four
 * Object fields are shared by both kinds of call, so their runtime types depend on mode, and
 * invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonOrLazyListLambda implements Function2 {
    /**
     * Set by the constructor: 0 for the onClick form, 1 for the LazyListState form. invoke treats
     * every value other than 0 as the list form.
     */
    public final int mode;
    /**
     * Holds the onClick Function0 in mode 0 and the LazyListState in mode 1. Reading it with the
     * other mode's cast throws ClassCastException.
     */
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Each of these four slots holds a different type per mode, e.g. a Shape in mode 0 but an
     * Arrangement.Vertical in mode 1. The constructors and the matching branch of invoke must stay
     * in step.
     */
    public final Object arrangementOrShape;
    public final Object alignmentOrColors;
    public final Object behaviorOrElevation;
    public final Object effectOrStroke;
    /**
     * Holds a Function3 in mode 0 and a Function1 in mode 1.
     */
    public final Function content;

    /**
     * The mode 1 constructor takes modifier first and state second, unlike the mode 0 constructor,
     * which leads with onClick.
     */
    public ButtonOrLazyListLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 content, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangementOrShape = verticalArrangement;
        this.alignmentOrColors = horizontalAlignment;
        this.behaviorOrElevation = flingBehavior;
        this.enabled = enabled;
        this.effectOrStroke = overscrollEffect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ButtonOrLazyListLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.state = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arrangementOrShape = shape;
        this.alignmentOrColors = colors;
        this.behaviorOrElevation = elevation;
        this.effectOrStroke = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Function0 onClick = (Function0)this.state;
                Shape shape = (Shape)this.arrangementOrShape;
                ButtonColors colors = (ButtonColors)this.alignmentOrColors;
                ButtonElevation elevation = (ButtonElevation)this.behaviorOrElevation;
                BorderStroke border = (BorderStroke)this.effectOrStroke;
                Function3 buttonContent = (Function3)this.content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Sets the lowest bit of the stored changed flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them, e.g. 6 becomes 7.
                int changed = this.changedFlags | 1;
                int defaults = this.defaultFlags;
                // The argument order follows the mode 0 constructor. The default mask is passed
                // through unchanged as the last argument.
                ButtonKt.a(onClick, this.modifier, this.enabled, shape, colors, elevation, border, this.contentPadding, buttonContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                return Unit.INSTANCE;
            }
        }
        // Reached for any mode other than 0.
        LazyListState listState = (LazyListState)this.state;
        Modifier listModifier = this.modifier;
        PaddingValues padding = this.contentPadding;
        Arrangement.Vertical verticalArrangement = (Arrangement.Vertical)this.arrangementOrShape;
        Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal)this.alignmentOrColors;
        FlingBehavior flingBehavior = (FlingBehavior)this.behaviorOrElevation;
        boolean userScrollEnabled = this.enabled;
        OverscrollEffect overscrollEffect = (OverscrollEffect)this.effectOrStroke;
        Function1 listContent = (Function1)this.content;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = this.changedFlags | 1;
        int defaults = this.defaultFlags;
        // The list call takes the modifier before the state. The enabled flag goes in as the
        // seventh argument.
        LazyDslKt.a(listModifier, listState, padding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, listContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
        return Unit.INSTANCE;
    }
}
