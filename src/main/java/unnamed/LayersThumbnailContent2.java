/*
 * Compose content for a layers thumbnail held by ViewHolderLayersThumbnail, split across two kinds
 * of the same class. Kind 0 is the outer lambda: it wraps content in AppTheme and passes a kind 1
 * copy carrying the same layers, view holder, padding flag and label. Kind 1 draws
 * ThumbnailComposable with those values, a remembered callback built from the view holder, and a
 * padding modifier only when addTopPadding is set.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail;
import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayersThumbnailContent2 implements Function2 {
    public final ViewHolderLayersThumbnail viewHolder;
    public final int kind;
    public final List layers;
    public final boolean addTopPadding;
    public final String label;

    public LayersThumbnailContent2(List list, ViewHolderLayersThumbnail viewHolderLayersThumbnail, boolean z, String str, int i) {
        this.kind = i;
        this.layers = list;
        this.viewHolder = viewHolderLayersThumbnail;
        this.addTopPadding = z;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean shouldRender = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int flags = ViewHolderLayersThumbnail.$stable;
                // A value of 2 in the two low bits of the changed flags is the case where Compose
                // may skip; shouldExecute then decides, and skipToGroupEnd keeps the earlier
                // output instead of redrawing.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    // AppTheme renders the kind 1 copy, so thumbnail content reached through kind
                    // 0 draws inside the app theme with this instance's values.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(307554600, true, new LayersThumbnailContent2(this.layers, this.viewHolder, this.addTopPadding, this.label, 1), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer contentComposer = (Composer) obj;
                int changed = (Integer) obj2;
                int contentFlags = ViewHolderLayersThumbnail.$stable;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                }
                if (contentComposer.shouldExecute(shouldRender, changed & 1)) {
                    ViewHolderLayersThumbnail viewHolderLayersThumbnail = this.viewHolder;
                    boolean holderChanged = contentComposer.changedInstance(viewHolderLayersThumbnail);
                    Object remembered = contentComposer.rememberedValue();
                    // The callback is cached in the composer slot and rebuilt only when the view
                    // holder instance changes or the slot is still empty, so recompositions hand
                    // ThumbnailComposable the same function object.
                    if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchedFunction1(viewHolderLayersThumbnail, 14);
                        contentComposer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    Modifier companion = Modifier.Companion;
                    boolean padded = this.addTopPadding;
                    Modifier modifier = companion;
                    // Without addTopPadding the plain Modifier.Companion is used.
                    if (padded) {
                        modifier = PaddingKt.j(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    }
                    LayersWidgetThumbnailComposableKt.ThumbnailComposable(this.layers, function1, modifier, this.label, 0.0f, contentComposer, 0, 16);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
