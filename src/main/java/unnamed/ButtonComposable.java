/*
 * Holds the arguments of one ButtonKt.d call and replays it when invoked with a Composer and an
 * Integer, returning Unit. invoke sets bit 0 of the first stored mask, passes it through
 * RecomposeScopeImplKt.updateChangedFlags and forwards changed1 unchanged. The seven stored values
 * go to ButtonKt.d in constructor order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final Function3 content;
    public final int changed;
    public final int changed1;

    public ButtonComposable(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, Function3 content, int changed, int changed1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * flagsArg is only unboxed, so a non-Integer or null value throws, but its number is never
     * used; both masks come from the fields.
     */
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer c = (Composer) composerArg;
        ((Integer)flagsArg).intValue();
        // Only the first mask gets bit 0; for example a changed of 4 becomes 5 before
        // updateChangedFlags.
        int focus = this.changed | 1;
        int unfocus = RecomposeScopeImplKt.updateChangedFlags(focus);
        int unfocus2 = this.changed1;
        Function0 click = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Shape shape = this.shape;
        ButtonColors colors = this.colors;
        PaddingValues contentPadding = this.contentPadding;
        Function3 content = this.content;

        // The Composer sits between content and the two masks, so inserting or moving an argument
        // here shifts every later parameter.
        ButtonKt.d(click, modifier, enabled, shape, colors, contentPadding, content, c, unfocus, unfocus2);
        return Unit.INSTANCE;
    }
}
