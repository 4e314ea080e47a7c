/*
 * Re-runs one of two composables, chosen by kind, with the same captured modifier, click callback,
 * enabled flag and changed flags, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionOrThumbnailLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Both constructors take the same values in different orders. Modifier first sets kind 0,
     * which calls AndroidSelectionHandles_androidKt.c, and enabled first sets kind 1, which calls
     * clickableBackground.
     */
    public SelectionOrThumbnailLambda(Modifier modifier, Function0 onClick, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public SelectionOrThumbnailLambda(boolean enabled, Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // The incoming Integer is only unboxed. The stored changedFlags are passed on in its
        // place.
        switch (this.kind) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so a stored 4 becomes 5 while 5 stays 5.
                // Both calls take their arguments in the same order: flags, composer, modifier,
                // onClick, enabled.
                AndroidSelectionHandles_androidKt.c(
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        composer,
                        this.modifier,
                        this.onClick,
                        this.enabled);
                return Unit.INSTANCE;
            default:
                LayersWidgetThumbnailComposableKt.clickableBackground(
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        composer,
                        this.modifier,
                        this.onClick,
                        this.enabled);
                return Unit.INSTANCE;
        }
    }
}
