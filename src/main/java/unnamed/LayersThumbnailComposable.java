/*
 * Captures the arguments of one thumbnail item call as a Function2 of composer and change mask.
 * When invoked, it calls LayersThumbnailItem again with the stored data, click callback, three
 * flags and scale, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.model.LayersThumbnailData;
import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayersThumbnailComposable implements Function2 {
    public final LayersThumbnailData thumbnailData;
    public final Function0 onClick;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final float scale;

    public LayersThumbnailComposable(LayersThumbnailData thumbnailData, Function0 onClick, boolean isSelected, boolean isEnabled, boolean isVisible, float scale, int changed) {
        this.thumbnailData = thumbnailData;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming mask is only null-checked via getClass. The mask handed on always comes
        // from updateChangedFlags(1), whatever value arrives.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LayersWidgetThumbnailComposableKt.LayersThumbnailItem(this.thumbnailData, this.onClick, this.isSelected, this.isEnabled, this.isVisible, this.scale, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
