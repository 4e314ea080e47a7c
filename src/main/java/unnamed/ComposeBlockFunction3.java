/*
 * Composable blocks taking three arguments, sharing one class. $family picks the block and decides
 * how $captured and $flag are read. Family 0 wraps a Modifier with a remembered draw function
 * built from the current text selection colour. Family 1 animates a favourites item in and out,
 * and family 2 picks and colours location-permission text. Any other family renders each entry of
 * a settings section. Families 1 and up check the flag word through shouldExecute and otherwise
 * call skipToGroupEnd. Family 0 has no such check and always returns the new Modifier.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.settings.settings.Section;
import au.com.alnelin.features.settings.settings.Settings;
import au.com.alnelin.features.settings.settings.SettingsItem;
import au.com.alnelin.features.settings.settings.SettingsScreenKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeBlockFunction3 implements Function3 {
    public final int $family;
    public final Object $captured;
    public final boolean $flag;

    /**
     * Both constructors fill all three fields. They differ only in parameter order.
     */
    public ComposeBlockFunction3(Object obj, boolean z, int i) {
        this.$family = i;
        this.$captured = obj;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Composer's empty sentinel marks a slot that has never been written. Comparing
        // rememberedValue against it decides whether a value must be created.
        Object empty = Composer.Companion.getEmpty();
        switch (this.$family) {
            case 0:
                Function0 function0 = (Function0) this.$captured;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(-196777734);
                long j = ((TextSelectionColors) composer.consume(TextSelectionColorsKt.a)).a;
                // Using | instead of || makes all three changed calls run, so each input is
                // compared and recorded on every composition. The drawer is rebuilt when the
                // colour, the captured function or $flag differs from the last run.
                boolean changed = composer.changed(j) | composer.changed(function0) | composer.changed(this.$flag);
                Object remembered = composer.rememberedValue();
                // On the first composition the slot holds the empty sentinel. A
                // SelectionColorDrawer is therefore created even when no input reported a change.
                if (changed || remembered == empty) {
                    remembered = new SelectionColorDrawer(j, function0, this.$flag);
                    composer.updateRememberedValue(remembered);
                }
                Modifier drawModifier = DrawModifierKt.c(modifier, (Function1) remembered);
                composer.endReplaceGroup();
                return drawModifier;
            case 1:
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.$captured;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                // The first argument to shouldExecute is false only when bit 16 is set and bit 1
                // is clear. Flags 16 take the skip branch, while 17 or 0 run the body.
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // Each transition joins two parts with b. Every part gets its own spec from
                    // AnimationSpecKt.e(500, 6, null).
                    TweenSpec enterSpec = AnimationSpecKt.e(500, 6, null);
                    // Successive rememberedValue calls read successive slots, so the enter and
                    // exit offset functions each hold their own slot. Reordering these two blocks
                    // would hand each one the other's stored value on later compositions.
                    Object enterOffset = composer2.rememberedValue();
                    if (enterOffset == empty) {
                        enterOffset = new TransitionOffsetFunction(12);
                        composer2.updateRememberedValue(enterOffset);
                    }
                    EnterTransition enterTransition = EnterExitTransitionKt.m(enterSpec, (Function1) enterOffset)
                            .b(EnterExitTransitionKt.f(AnimationSpecKt.e(500, 6, null), 2));
                    TweenSpec exitSpec = AnimationSpecKt.e(500, 6, null);
                    Object exitOffset = composer2.rememberedValue();
                    if (exitOffset == empty) {
                        exitOffset = new TransitionOffsetFunction(13);
                        composer2.updateRememberedValue(exitOffset);
                    }
                    ExitTransition exitTransition = EnterExitTransitionKt.o(exitSpec, (Function1) exitOffset)
                            .b(EnterExitTransitionKt.g(AnimationSpecKt.e(500, 6, null), 2));
                    // The content lambda is remembered under a fixed key, so its identity survives
                    // recomposition. It reaches the captured view model through LambdaDispatcher
                    // family 8.
                    ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-2026659955, true, new LambdaDispatcher(favoritesViewModel, 8), composer2, 54);
                    AnimatedVisibilityKt.d(this.$flag, null, enterTransition, exitTransition, null, content, composer2, 196608, 18);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                State state = (MutableState) this.$captured;
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    String str;
                    // The state's Boolean chooses between two string resources. Each branch sits
                    // in its own replace group with a distinct key, so the composer can tell the
                    // branches apart.
                    if (!(Boolean) state.getValue()) {
                        composer3.startReplaceGroup(1907622191);
                        str = StringResources_androidKt.stringResource(au.com.alnelin.R.string.location_permission_text, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1907624220);
                        str = StringResources_androidKt.stringResource(au.com.alnelin.R.string.location_permission_always_allow_text, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    // The text colour is Color.b unless $flag is true, in which case it is built
                    // from the fixed value through ColorKt.d.
                    long color = !this.$flag ? Color.b : ColorKt.d(4281171901L);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    // The style is the theme's style field k with the font weight replaced by
                    // FontWeight.d.
                    TextKt.b(str, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.a(MaterialTheme.c(composer3).k, 0L, 0L, FontWeight.d, null, 0L, null, 0L, null,
                            null, 16777211), composer3, 0, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Section section = (Section) this.$captured;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    ArrayList items = section.items;
                    int size = items.size();
                    int i = 0;
                    int position = 0;
                    // Items are walked by position while a second counter, i, tracks the same
                    // index. That counter could only become negative, and so reach
                    // CollectionsKt.g0, by overflowing.
                    while (position < size) {
                        Object next = items.get(position);
                        position++;
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.g0();
                            throw null;
                        }
                        Settings settings = (Settings) next;
                        boolean z2 = settings instanceof SettingsItem;
                        // When $flag is true, a SettingsItem whose index is 7 is left out. An
                        // empty replace group with its own key takes its place, so each branch
                        // keeps its own group.
                        if (z2 && ((SettingsItem) settings).index == 7 && this.$flag) {
                            composer4.startReplaceGroup(424032819);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(423861761);
                            // The second argument is true only for the section's last entry. With
                            // 4 items, only the one at position 3 gets true.
                            SettingsScreenKt.SettingsEntry(settings, i == section.items.size() - 1, composer4, 0);
                            composer4.endReplaceGroup();
                        }
                        i = i2;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeBlockFunction3(boolean z, Object obj, int i) {
        this.$family = i;
        this.$flag = z;
        this.$captured = obj;
    }
}
