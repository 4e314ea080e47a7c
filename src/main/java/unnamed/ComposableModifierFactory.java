/*
 * Implements a three-argument function whose behaviour is fixed by the mode given at construction,
 * with one Function0 shared by all modes. Modes 0 to 2 read the second argument as the Composer.
 * Mode 0 returns a Modifier from ClickableKt.a that carries the function. Modes 1 and 2 call
 * ImageKt.a with a drawable Painter and a modifier from ClickableKt.d wrapped around a remembered
 * ClickCallback that holds the function. Any other mode acts as a measure block: it reads the
 * arguments as MeasureScope, Measurable and Constraints and takes a Dp value from the function.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableModifierFactory implements Function3 {
    /**
     * Selects the branch in invoke; values above 2 and negative values all reach the measuring
     * branch.
     */
    public final int mode;
    /**
     * In modes 0 to 2 it is handed on, directly or inside a ClickCallback. In the measuring branch
     * it must return a Dp, or the cast throws ClassCastException.
     */
    public final Function0 function;

    public ComposableModifierFactory(int i, Function0 function) {
        this.mode = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet; each branch compares against it to decide whether to create and store a new object.
        Object empty = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0:
                ((Composer) obj2).startReplaceGroup(-756081143);
                Indication indication = (Indication) ((Composer) obj2).consume(IndicationKt.a);
                // Stays null when the indication is an IndicationNodeFactory, and that null is
                // passed on; a MutableInteractionSource is remembered only for other indications.
                MutableInteractionSource interactionSource = null;
                // Each side opens a replace group with a different key, so the remembered slot
                // lives only in the non-factory group and is dropped rather than misread when the
                // kind of indication changes.
                if (indication instanceof IndicationNodeFactory) {
                    ((Composer) obj2).startReplaceGroup(-1604682242);
                } else {
                    ((Composer) obj2).startReplaceGroup(-1604549624);
                    Object remembered = ((Composer) obj2).rememberedValue();
                    if (remembered == empty) {
                        remembered = InteractionSourceKt.a();
                        ((Composer) obj2).updateRememberedValue(remembered);
                    }
                    interactionSource = (MutableInteractionSource) remembered;
                }
                ((Composer) obj2).endReplaceGroup();
                Modifier clickable = ClickableKt.a(Modifier.Companion, interactionSource, indication, true, null, this.function);
                ((Composer) obj2).endReplaceGroup();
                return clickable;
            case 1:
                Composer composer = (Composer) obj2;
                Painter trashPainter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_action_trash, composer, 6);
                ThemeKt.currentTheme(composer);
                Modifier sized = SizeKt.p(PaddingKt.j(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 32.0f);
                // changed is true when the function differs from the one seen in the previous
                // composition. Together with the empty check, this rebuilds the ClickCallback on
                // first composition or when the function is replaced, and reuses the stored one
                // otherwise.
                boolean changed = composer.changed(this.function);
                Object onDelete = composer.rememberedValue();
                if (changed || onDelete == empty) {
                    onDelete = new ClickCallback(13, this.function);
                    composer.updateRememberedValue(onDelete);
                }
                Modifier deleteModifier = ClickableKt.d(sized, false, null, (Function0) onDelete, 15);
                // The red colour resource is wrapped in a BlendModeColorFilter and handed to
                // ImageKt.a; branch 2 passes null in that position.
                BlendModeColorFilter blendModeColorFilter = ColorFilter.Companion.a(ColorResources_androidKt.a(composer, au.com.alnelin.R.color.red));
                ImageKt.a(trashPainter, "deleteIcon", deleteModifier, null, ContentScale.Companion.b, 0.0f, blendModeColorFilter, composer, Painter.$stable | 24624, 40);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj2;
                Painter reorderPainter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_reorder_grey_500_24dp, composer2, 6);
                ThemeKt.currentTheme(composer2);
                Modifier sized2 = SizeKt.p(PaddingKt.j(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 24.0f);
                // Same remember pattern as branch 1, keyed on the function, but the ClickCallback
                // is built with code 12 instead of 13.
                boolean changed2 = composer2.changed(this.function);
                Object onReorder = composer2.rememberedValue();
                if (changed2 || onReorder == empty) {
                    onReorder = new ClickCallback(12, this.function);
                    composer2.updateRememberedValue(onReorder);
                }
                Modifier handleModifier = ClickableKt.d(sized2, false, null, (Function0) onReorder, 15);
                ImageKt.a(reorderPainter, "handleIcon", handleModifier, null, ContentScale.Companion.b, 0.0f, (ColorFilter) null, composer2, Painter.$stable | 24624, 104);
                return Unit.INSTANCE;
            default:
                MeasureScope layout = (MeasureScope) obj;
                Measurable it = (Measurable) obj2;
                // Packed value of the incoming constraints. It is both the base that Constraints.b
                // copies and the bound passed to ConstraintsKt.f.
                long j = ((Constraints) obj3).a;
                // Read on every measure pass, so a Dp source that returns a new value takes effect
                // at the next measurement without rebuilding this object.
                float floatValue = ((Dp) this.function.invoke()).a;
                // When Dp.c(floatValue, Float.NaN) is false, the Dp is passed through layout.O0;
                // otherwise 0 is used. That number and j go through ConstraintsKt.f, the result
                // goes into a copy of j made by Constraints.b, and the measurable is measured with
                // that copy.
                Placeable placeable = it.R(Constraints.b(0, 0, ConstraintsKt.f(!Dp.c(floatValue, Float.NaN) ? layout.O0(floatValue) : 0, j), 0, 11, j));
                // MeasureScope.N1 receives the placeable's a and b fields and a PlaceablePlacer
                // that holds the measured placeable.
                return MeasureScope.N1(layout, placeable.a, placeable.b, new PlaceablePlacer(placeable, 16));
        }
    }
}
