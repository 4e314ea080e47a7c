/*
 * Calls MapGroundOverlayCompose with the image loader, title, data point, map image, map key,
 * context and view model captured at construction, taking the Composer from the first invoke
 * argument.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.warning.compose.WarningsViewModel;
import au.com.alnelin.features.warning.compose.view.MapViewComposableKt;

import coil3.ImageLoader;

import com.alnelin.api.models.warnings.WarningDataPoint;
import com.alnelin.api.models.warnings.WarningMapImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningMapContent implements Function2 {
    public final ImageLoader imageLoader;
    public final String mapKey;
    public final WarningMapImage mapImage;
    /**
     * Holds the caller's changed bits. invoke sets bit 0 before updateChangedFlags, so 4 is sent
     * on as 5.
     */
    public final int $$changed;
    public final Context context;
    public final WarningsViewModel viewModel;
    public final String title;
    public final WarningDataPoint dataPoint;

    public WarningMapContent(ImageLoader imageLoader, String title, WarningDataPoint dataPoint, WarningMapImage mapImage, String mapKey, Context context, WarningsViewModel viewModel, int changed) {
        this.imageLoader = imageLoader;
        this.title = title;
        this.dataPoint = dataPoint;
        this.mapImage = mapImage;
        this.mapKey = mapKey;
        this.context = context;
        this.viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. The captured values go in the same order the
        // constructor took them, and the call always returns Unit.
        MapViewComposableKt.MapGroundOverlayCompose(this.imageLoader, this.title, this.dataPoint, this.mapImage, this.mapKey, this.context, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
