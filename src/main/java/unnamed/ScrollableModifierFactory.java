/*
 * Packs two Compose content lambdas into one Function3, chosen by kind, with the composer passed
 * as the second argument. Kind 0 shows a marine forecast day inside an AnimatedVisibility scope.
 * Kind 1 builds a scrollable modifier for a text field from its scroller position. That path
 * caches a scroll-delta callback, then a wrapped scrollable state, through the composer's
 * remembered values, and sets direction, reversal and enablement from the position's state and the
 * layout direction.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import au.com.alnelin.features.swell.MarinePrecisViewKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScrollableModifierFactory implements Function3 {
    /**
     * Holds the label String for kind 0 and the MutableInteractionSource for kind 1.
     */
    public final Object extra;
    /**
     * Passed straight to the marine view for kind 0. For kind 1, scrolling is enabled only when
     * this is true.
     */
    public final boolean flag;
    public final Object state;
    public final int kind;

    public ScrollableModifierFactory(MarineDay marineDay, String string, boolean bl) {
        this.kind = 0;
        this.state = marineDay;
        this.extra = string;
        this.flag = bl;
    }

    public ScrollableModifierFactory(TextFieldScrollerPosition textFieldScrollerPosition, boolean bl, MutableInteractionSource mutableInteractionSource) {
        this.kind = 1;
        this.state = textFieldScrollerPosition;
        this.flag = bl;
        this.extra = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        Object object4 = this.extra;
        boolean bl = this.flag;
        Object object5 = this.state;
        switch (n) {
            default: {
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) object5;
                MutableState orientationState = position.f;
                MutableInteractionSource interactionSource = (MutableInteractionSource) object4;
                Modifier modifier = (Modifier) object;
                Composer composer = (Composer) object2;
                ((Integer) object3).intValue();
                composer.Y(-2137546592);
                int rtl = composer.p(CompositionLocalsKt.n) == LayoutDirection.Rtl ? 1 : 0;
                // Reversal is true unless the orientation is horizontal and the layout is
                // right-to-left. For example, horizontal in RTL gives false, and horizontal in LTR
                // gives true.
                boolean reverseScrolling = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue() == Orientation.Vertical
                        || rtl == 0;
                boolean positionChanged = composer.X(position);
                Object remembered = composer.E();
                Object empty = Composer.Companion.getEmpty();
                // The remembered callback is rebuilt only when the position object changed or the
                // slot holds the Empty marker. Otherwise the stored SwitchedFunction1 of kind 1 is
                // reused.
                if (positionChanged || remembered == empty) {
                    remembered = new SwitchedFunction1(position, 1);
                    composer.v(remembered);
                }
                ScrollableState scrollableState = ScrollableStateKt.b(composer, (Function1) remembered);
                // The non-short-circuit | makes X run for both inputs on every pass, so neither
                // check is skipped when the first one already reports a change.
                boolean changed = composer.X(scrollableState) | composer.X(position);
                Object rememberedWrapper = composer.E();
                if (changed || rememberedWrapper == empty) {
                    rememberedWrapper = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(scrollableState, position);
                    composer.v(rememberedWrapper);
                }
                TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) rememberedWrapper;
                Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue();
                // Scrolling is turned off when the float state b of the position is 0, even if the
                // flag is true.
                boolean enabled = bl && ((SnapshotMutableFloatStateImpl) position.b).getFloatValue() != 0.0f;
                // The modifier is built on the empty Modifier.Companion.a, not on the modifier
                // passed in as the first argument.
                Modifier result = ScrollableKt.b(Modifier.Companion.a, wrappedState, orientation, enabled, reverseScrolling, interactionSource);
                composer.S();
                return result;
            }
            case 0:
        }
        MarineDay marineDay = (MarineDay) object5;
        String string = (String) object4;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
        Composer composer = (Composer) object2;
        ((Integer) object3).intValue();
        // getClass() throws on a null scope before the view is composed.
        scope.getClass();
        MarinePrecisViewKt.a(marineDay, string, bl, composer, 0);
        return Unit.INSTANCE;
    }
}
