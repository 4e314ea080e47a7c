/*
 * Supplies the body of the layers thumbnail as a Compose lambda whose two arguments are the
 * Composer and its change flags. Mode 0 wraps the content in AppTheme. As the theme's content it
 * remembers a second instance of this class, built with mode 1 from the same data, fragment, title
 * and compact flag. Mode 1 draws a one-item thumbnail list through
 * LayersWidgetThumbnailComposableKt.d. Both modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.common.model.LayersThumbnailData;
import au.com.alnelin.features.layers.LayersThumbnailFragment;
import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayersThumbnailContent implements Function2 {
    public final int mode;
    public final LayersThumbnailData data;
    public final LayersThumbnailFragment fragment;
    public final String title;
    public final boolean compact;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        LayersThumbnailFragment layersThumbnailFragment = this.fragment;
        String title = this.title;
        LayersThumbnailData layersThumbnailData = this.data;
        boolean compact = this.compact;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2, shouldExecute may report that
                // nothing needs running, and skipToGroupEnd then skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(414539196, true, new LayersThumbnailContent(layersThumbnailData, layersThumbnailFragment, title, compact, 1), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    List items = CollectionsKt.listOf(layersThumbnailData);
                    boolean changed = composer2.changedInstance(layersThumbnailFragment);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt only when the fragment instance has changed or
                    // nothing has been remembered yet. Otherwise each recomposition reuses the
                    // same SwitchFunction1 object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchFunction1(layersThumbnailFragment, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // If title is null, a NullPointerException is thrown here, before anything is
                    // drawn.
                    title.getClass();
                    // Compact layouts get an inset of 0. All others get 16.
                    float inset = compact ? 0.0F : 16.0F;
                    LayersWidgetThumbnailComposableKt.d(items, function1, null, title, inset, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    public LayersThumbnailContent(LayersThumbnailData data, LayersThumbnailFragment fragment, String title, boolean compact, int mode) {
        this.mode = mode;
        this.data = data;
        this.fragment = fragment;
        this.title = title;
        this.compact = compact;
    }
}
