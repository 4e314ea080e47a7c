/*
 * Captures the arguments of one composable from BasicTooltipKt, ContextMenuUiKt, IconButtonKt,
 * SliderKt or TooltipKt so the call can be replayed through a (Composer, Int) function. Each of
 * the five constructors sets kind and writes its arguments into the shared slots in its own
 * layout. invoke reads the slots back, casts them to that layout and passes along the Composer
 * from its first argument. The Int second argument is not read, because the changed mask that gets
 * forwarded comes from the stored value.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeSlotInvoker implements Function2 {
    // Selects which composable call invoke() forwards to
    public final int kind;
    /**
     * The four Object slots change meaning with kind. For example, first is a String for kind 1, a
     * Modifier for kinds 2 and 3, and a PopupPositionProvider for kinds 0 and 4.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Always a function value, but its arity differs: Function0 for kind 1, Function2 for kind 2,
     * and a ComposableLambdaImpl for the other kinds.
     */
    public final Function content;
    /**
     * The caller's changed mask. invoke ORs 1 into it before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Kind 1: the Function0 goes into content rather than a numbered slot. invoke passes it as the
     * last argument, after the Function3 held in fourth.
     */
    public ComposeSlotInvoker(String text, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int changed) {
        this.kind = 1;
        this.first = text;
        this.flag = flag;
        this.second = contextMenuColors;
        this.third = modifier;
        this.fourth = function3;
        this.content = function0;
        this.changed = changed;
    }

    /**
     * Kind 2: the Function0 sits in second and the Function2 lambda in content, which matches the
     * order IconButtonKt.b receives them in invoke.
     */
    public ComposeSlotInvoker(Modifier modifier, Function0 function0, boolean flag, Shape shape, IconButtonColors iconButtonColors, Function2 function2, int changed) {
        this.kind = 2;
        this.first = modifier;
        this.second = function0;
        this.flag = flag;
        this.third = shape;
        this.fourth = iconButtonColors;
        this.content = function2;
        this.changed = changed;
    }

    /**
     * Kind 3: the two lambdas are split, the first into content and the second into fourth, so
     * invoke must pass content before fourth.
     */
    public ComposeSlotInvoker(Modifier modifier, SliderState sliderState, boolean flag, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int changed) {
        this.kind = 3;
        this.first = modifier;
        this.second = sliderState;
        this.flag = flag;
        this.third = mutableInteractionSource;
        this.content = composableLambdaImpl;
        this.fourth = composableLambdaImpl2;
        this.changed = changed;
    }

    /**
     * Kind 0: the CoroutineScope goes into third and the MutableState into fourth, and invoke
     * forwards both unchanged to BasicTooltipKt.b.
     */
    public ComposeSlotInvoker(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, CoroutineScope coroutineScope, boolean flag, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 0;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.third = coroutineScope;
        this.flag = flag;
        this.fourth = mutableState;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * Kind 4: content receives the second constructor argument, and invoke restores that order by
     * passing content right after first.
     */
    public ComposeSlotInvoker(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, boolean flag, ComposableLambdaImpl composableLambdaImpl2, int changed) {
        this.kind = 4;
        this.first = popupPositionProvider;
        this.content = composableLambdaImpl;
        this.second = tooltipState;
        this.third = modifier;
        this.flag = flag;
        this.fourth = composableLambdaImpl2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Function content = this.content;
        Object first = this.first;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Example: a stored changed of 6 becomes 7 after the OR, and updateChangedFlags
                // receives 7. Every branch applies the same OR.
                BasicTooltipKt.b((PopupPositionProvider) first, (TooltipState) second, (CoroutineScope) third, this.flag, (MutableState) fourth, (ComposableLambdaImpl) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ContextMenuUiKt.c((String) first, this.flag, (ContextMenuColors) second, (Modifier) third, (Function3) fourth, (Function0) content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                IconButtonKt.b((Modifier) first, (Function0) second, this.flag, (Shape) third, (IconButtonColors) fourth, (Function2) content, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                SliderKt.d((Modifier) first, (SliderState) second, this.flag, (MutableInteractionSource) third, (ComposableLambdaImpl) content, (ComposableLambdaImpl) fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                Composer composer5 = (Composer) composerArg;
                TooltipKt.b((PopupPositionProvider) first, (ComposableLambdaImpl) content, (TooltipState) second, (Modifier) third, this.flag, (ComposableLambdaImpl) fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
