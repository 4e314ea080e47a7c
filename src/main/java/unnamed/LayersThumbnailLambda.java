/*
 * Re-invokes ThumbnailComposable with arguments captured at construction, for use as a Compose
 * Function2. Both branches of invoke make the same call, so functionId does not change behaviour.
 * The changed value passed to the constructor is not stored: invoke always derives the changed
 * flags from 1, and it ignores the changed argument it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayersThumbnailLambda implements Function2 {
    public final int functionId;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final String label;
    public final float size;
    /**
     * Forwarded unchanged as the final argument of ThumbnailComposable, after the changed flags.
     */
    public final int defaultFlags;

    public LayersThumbnailLambda(List items, Function1 onItemClick, Modifier modifier, String label, float size, int changed, int defaults, int functionId) {
        this.functionId = functionId;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.functionId) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LayersWidgetThumbnailComposableKt.ThumbnailComposable(this.items, this.onItemClick, this.modifier, this.label, this.size, (Composer) composerArg, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Same call as case 0, so any functionId behaves identically.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LayersWidgetThumbnailComposableKt.ThumbnailComposable(this.items, this.onItemClick, this.modifier, this.label, this.size, (Composer) composerArg, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
