/*
 * A Compose content lambda with AnimatedVisibilityScope receiver that draws one clickable icon for
 * a GraphConfiguration. Variant 0 draws the ic_action_trash drawable, described as deleteIcon,
 * with a color filter from the red color resource. Any other variant draws the
 * ic_reorder_grey_500_24dp drawable, described as handleIcon, with no filter. In both cases the
 * click action is a GraphConfigAction over the same callback and configuration. That action is
 * kept in the composer and replaced only when its inputs change.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReorderableItemContent implements Function3 {

    public final int variant;
    public final Function1 onAction;
    public final GraphConfiguration graphConfiguration;

    public ReorderableItemContent(Function1 function1, GraphConfiguration graphConfiguration, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.graphConfiguration = graphConfiguration;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        GraphConfiguration graphConfiguration = this.graphConfiguration;
        Function1 function1 = this.onAction;
        switch (variant) {
            case 0:
                // The scope and the Integer argument are only cast and null-checked; neither feeds
                // the drawing below.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                Painter painter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_action_trash, composer, 6);
                ThemeKt.getColors(composer);
                // 8f goes in the first of the four float slots here, while the handle branch puts
                // it in the third; the trash icon is also given 32 as its size, against 24 for the
                // handle.
                Modifier padded = PaddingKt.j(Modifier.Companion.a, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                float size = 32;
                Modifier modifier = SizeKt.p(padded, size);
                // A new action is built and handed to composer.v only when the X and G checks on
                // the callback and configuration report true, or when E returned the Composer
                // empty marker. Otherwise the earlier object is reused across recompositions.
                boolean changed = composer.X(function1) | composer.G(graphConfiguration);
                Object action = composer.E();
                if (changed || action == empty) {
                    // This icon uses GraphConfigAction variant 2 and the handle uses variant 1, so
                    // the two icons hand different variants to the same callback and
                    // configuration.
                    action = new GraphConfigAction(function1, graphConfiguration, 2);
                    composer.v(action);
                }
                // The cached action becomes the click handler through ClickableKt.d, and only this
                // branch passes a color filter, built from the red resource.
                ImageKt.a(painter, "deleteIcon", ClickableKt.d(modifier, false, null, (Function0) action, 15), null, null, 0.0f, ColorFilter.Companion.a(ColorResources_androidKt.a(composer, au.com.alnelin.R.color.red)), composer, Painter.$stable | 48, 56);
                break;
            default:
                AnimatedVisibilityScope scope2 = (AnimatedVisibilityScope) p1;
                Composer composer2 = (Composer) p2;
                ((Integer) p3).getClass();
                Painter painter2 = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_reorder_grey_500_24dp, composer2, 6);
                ThemeKt.getColors(composer2);
                // The handle mirrors the trash branch, with the 8f moved to the third float slot,
                // 24 as size and a null color filter.
                Modifier padded2 = PaddingKt.j(Modifier.Companion.a, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                float size2 = 24;
                Modifier modifier2 = SizeKt.p(padded2, size2);
                boolean changed2 = composer2.X(function1) | composer2.G(graphConfiguration);
                Object action2 = composer2.E();
                if (changed2 || action2 == empty) {
                    action2 = new GraphConfigAction(function1, graphConfiguration, 1);
                    composer2.v(action2);
                }
                ImageKt.a(painter2, "handleIcon", ClickableKt.d(modifier2, false, null, (Function0) action2, 15), null, null, 0.0f, null, composer2, Painter.$stable | 48, 120);
                break;
        }
        return unit;
    }
}
