package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose wrapper that calls ThumbnailComposable again with the captured arguments. Both
 * functionId branches make the same call, so the id does not change behaviour.
 */
public final class LayersThumbnailLambda implements Function2 {
    public final int functionId;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final String label;
    public final float size;
    public final int defaultFlags;

    public LayersThumbnailLambda(List list, Function1 function1, Modifier modifier, String str, float f, int changed, int defaults, int i) {
        this.functionId = i;
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.label = str;
        this.size = f;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.functionId) {
            case 0: {
                // Recompose flags are always built from the constant 1, while defaultFlags is
                // passed through unchanged.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LayersWidgetThumbnailComposableKt.ThumbnailComposable(this.items, this.onItemClick, this.modifier, this.label, this.size, (Composer) obj, a2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                LayersWidgetThumbnailComposableKt.ThumbnailComposable(this.items, this.onItemClick, this.modifier, this.label, this.size, (Composer) obj, a3, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
