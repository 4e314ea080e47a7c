/*
 * Draws the incoming rain alert setting as Compose content in two layers that share one view model
 * and one State for the switch. Kind 0 is lazy-list item content: it emits a Card coloured from
 * the theme's cardBackground and fills it with a remembered composable lambda that wraps a kind 1
 * copy of this class. Kind 1 is the card body: a node measured by a RowMeasurePolicy that holds
 * the str_device_rain_alert text and a Switch. The Switch's checked value comes from the State,
 * and its change callback is a RainAlertSwitchChangeListener over the view model.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel;
import au.com.alnelin.features.settings.incomingrainalerts.RainAlertSwitchChangeListener;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IncomingRainAlertContent implements Function3 {
    public final int kind;
    public final IncomingRainAlertViewModel model;
    public final State isSwitchOn$delegate;

    public IncomingRainAlertContent(IncomingRainAlertViewModel incomingRainAlertViewModel, State state, int i) {
        this.kind = i;
        this.model = incomingRainAlertViewModel;
        this.isSwitchOn$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        State isSwitchOn = this.isSwitchOn$delegate;
        IncomingRainAlertViewModel viewModel = this.model;
        switch (this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries the changed bits for this call: 16 gives 16 & 0x11 ==
                // 16, so shouldExecute receives false, while 17 gives 17 and it receives true.
                int intValue = (Integer) obj3;
                item.getClass();
                // Recomposes only when the changed flags require it
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier modifier = ClipKt.a(SizeKt.f(modifierCompanion, 1.0F), RoundedCornerShapeKt.b(16.0F));
                    CardElevation elevation = CardDefaults.b(62);
                    // rememberComposableLambda keeps one ComposableLambda for this key across
                    // recompositions and updates it with the kind 1 wrapper passed here.
                    CardKt.a(modifier, null, CardDefaults.a(ThemeKt.currentColors(composer).cardBackground, composer), elevation,
                            ComposableLambdaKt.rememberComposableLambda(-970706537, true, new IncomingRainAlertContent(viewModel, isSwitchOn, 1), composer, 54), composer, 196608, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope enabled = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // As in kind 0, getClass() throws NullPointerException on a null scope.
                enabled.getClass();
                if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier modifier = ComposeLayoutUtils.paddedModifier(composer2, SizeKt.f(modifierCompanion, 1.0F), 12.0F);
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g, verticalAlignment, composer2, 54);
                    // Long.hashCode folds the 64-bit composite key hash into an int by XORing its
                    // high and low halves, so 0x0000000100000002 gives 3.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.d(composer2, modifier);
                    ComposeUiNode.y1.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // With no applier, ComposablesKt.b runs and then throw null raises
                    // NullPointerException, so no node is started.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode and is paired with
                    // endNode after the switch; the text and switch emitted in between become
                    // children of this node.
                    composer2.startReusableNode();
                    // While inserting, a new node is created from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // These Updater calls run while the node just created or reused is current,
                    // each pairing one value (measure policy, local map, key hash, materialized
                    // modifier) with a ComposeUiNode.Companion member.
                    Updater.d(composer2, policy, ComposeUiNode.Companion.g);
                    Updater.d(composer2, map, ComposeUiNode.Companion.f);
                    Updater.d(composer2, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer2, ComposeUiNode.Companion.k);
                    Updater.d(composer2, materializedModifier, ComposeUiNode.Companion.d);
                    TextKt.b(StringResources_androidKt.c(composer2,
                            au.com.alnelin.R.string.str_device_rain_alert), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // Reading the State during composition subscribes this content to it, so a
                    // switch value change recomposes the row with the new value.
                    boolean booleanValue = (Boolean) isSwitchOn.getValue();
                    // The change listener is kept in the composer's slot. It is rebuilt only when
                    // the view model differs from the remembered one, or when the slot still holds
                    // Composer.Companion.getEmpty().
                    boolean modelChanged = composer2.changedInstance(viewModel);
                    Object onCheckedChange = composer2.rememberedValue();
                    if (modelChanged || onCheckedChange == Composer.Companion.getEmpty()) {
                        onCheckedChange = new RainAlertSwitchChangeListener(viewModel);
                        composer2.updateRememberedValue(onCheckedChange);
                    }
                    // Because the remembered listener is passed, Switch receives the same callback
                    // object across recompositions until the view model changes.
                    SwitchKt.a(booleanValue, (Function1) onCheckedChange, null, false, null, composer2, 0, 124);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
