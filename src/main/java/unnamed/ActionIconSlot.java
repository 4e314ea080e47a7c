/*
 * Draws one of two clickable icons for a map configuration item as a Compose slot, chosen by
 * variant: 0 gives a red trash icon, any other value a reorder handle. Each branch loads its
 * drawable, builds a padded, fixed-size modifier and keeps its click callback in the composer's
 * remembered slot. On click, the callback and configuration are wrapped in a
 * MapConfigurationAction whose last argument is 2 for the trash icon and 1 for the handle.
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

import au.com.alnelin.R;
import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionIconSlot implements Function3 {
    /**
     * Only 0 is treated specially; every other value, negative included, falls to the handle
     * branch.
     */
    public final int variant;
    public final Function1 onIconAction;
    public final MapConfiguration configuration;

    public ActionIconSlot(Function1 function1, MapConfiguration mapConfiguration, int variant) {
        this.variant = variant;
        this.onIconAction = function1;
        this.configuration = mapConfiguration;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptySlot = Composer.Companion.getEmpty();
        MapConfiguration mapItemConfiguration = this.configuration;
        // Passed as the changed flags when loading the handle painter, the same value the trash
        // branch passes inline.
        int painterChanged = 6;
        Function1 onIconAction = this.onIconAction;
        // 0: delete icon, otherwise: reorder handle icon
        switch (variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                animatedVisibilityScope.getClass();
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_action_trash, composer, 6);
                ThemeKt.currentTheme(composer).getClass();
                // Padding of 8 before the icon and a size of 32, larger than the handle's 24.
                Modifier modifier = SizeKt.p(PaddingKt.j(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 32.0f);
                // Reuse the remembered click callback unless its inputs changed
                boolean changed = composer.changed(onIconAction) | composer.changedInstance(mapItemConfiguration);
                Object onClick = composer.rememberedValue();
                // The emptySlot comparison covers first composition, when nothing has been
                // remembered yet.
                if (changed || onClick == emptySlot) {
                    onClick = new MapConfigurationAction(onIconAction, mapItemConfiguration, 2);
                    composer.updateRememberedValue(onClick);
                }
                // The red color filter tints the trash drawable, and "deleteIcon" is its content
                // description.
                ImageKt.a(painter, "deleteIcon", ClickableKt.d(modifier, false, null, (Function0) onClick, 15), null, null, 0.0f, ColorFilter.Companion.a(ColorResources_androidKt.a(composer, R.color.red)), composer, Painter.$stable | 48, 56);
                return unit;
            }
            default: {
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                animatedVisibilityScope2.getClass();
                Painter painter2 = PainterResources_androidKt.a(R.drawable.ic_reorder_grey_500_24dp, composer2, painterChanged);
                ThemeKt.currentTheme(composer2).getClass();
                // Here the 8 of padding sits after the icon, not before it as for the trash icon.
                Modifier modifier2 = SizeKt.p(PaddingKt.j(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 24.0f);
                // Reuse the remembered click callback unless its inputs changed
                boolean changed2 = composer2.changed(onIconAction) | composer2.changedInstance(mapItemConfiguration);
                Object onClick2 = composer2.rememberedValue();
                if (changed2 || onClick2 == emptySlot) {
                    onClick2 = new MapConfigurationAction(onIconAction, mapItemConfiguration, 1);
                    composer2.updateRememberedValue(onClick2);
                }
                // No color filter is passed, so the drawable keeps its own colors.
                ImageKt.a(painter2, "handleIcon", ClickableKt.d(modifier2, false, null, (Function0) onClick2, 15), null, null, 0.0f, null, composer2, Painter.$stable | 48, 120);
                return unit;
            }
        }
    }
}
