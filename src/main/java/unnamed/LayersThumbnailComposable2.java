package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayersThumbnailComposable2 implements Function2 {
    public final boolean isActive;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int weatherId;
    public final int changed;

    public LayersThumbnailComposable2(String str, int i, Function0 function0, Function0 function02, boolean z, Modifier modifier, int i2) {
        this.label = str;
        this.weatherId = i;
        this.onClick = function0;
        this.onLongClick = function02;
        this.isActive = z;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go through in constructor order, and obj must be the Composer.
        LayersWidgetThumbnailComposableKt.LayersWidgetWebView(this.label, this.weatherId, this.onClick, this.onLongClick, this.isActive, this.modifier, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
