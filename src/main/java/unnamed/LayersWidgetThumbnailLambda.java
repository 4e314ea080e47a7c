/*
 * Wraps a page-indicator call as a Compose Function2 so it can be invoked later with a Composer.
 * The captured index, maximum and modifier are replayed unchanged on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayersWidgetThumbnailLambda implements Function2 {
    public final int selectedItemIndex;
    public final int maxEntry;
    public final Modifier modifier;

    /**
     * The flags argument is accepted but not stored, so it has no effect on invoke.
     */
    public LayersWidgetThumbnailLambda(int selectedItemIndex, int maxEntry, int flags, Modifier modifier) {
        this.selectedItemIndex = selectedItemIndex;
        this.maxEntry = maxEntry;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed mask handed on is built from the constant 1, not from changedArg, which is
        // only unboxed; a null changedArg still throws NullPointerException there.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LayersWidgetThumbnailComposableKt.pageIndicator(this.selectedItemIndex, this.maxEntry, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
