/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and changed flags; `variant` picks which call. Variant 0 passes its stored button
 * arguments to `ButtonKt.a`. Variant 1 reads the view model's `loadingState`. When that is true,
 * it walks each warning and emits ground overlays, from the warning's map images when it has any
 * and otherwise from its data points, sharing one set of recorded image paths across all warnings
 * in a pass. It then emits a marker at the stored `MarkerState`. Each field holds the argument for
 * one variant or the other, as its two-part name shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.graphics.drawable.DrawableKt;

import au.com.alnelin.features.warning.compose.WarningsViewModel;
import au.com.alnelin.features.warning.compose.view.MapViewComposableKt;

import coil3.ImageLoader;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.warnings.Bounds;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningDataPoint;
import com.alnelin.api.models.warnings.WarningMapImage;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class MapOverlayLambda implements Function2 {
    /**
     * 0 is set by the button constructor and 1 by the overlay constructor; `invoke` treats any
     * value other than 0 like 1.
     */
    public final int variant;
    public final Object onClickOrViewModel;
    public final Object modifierOrContext;
    public final Object elevationOrWarnings;
    public final Object shapeOrBounds;
    public final Object colorsOrImageLoader;
    public final Object paddingOrMarkerState;
    public final Object contentOrLocation;

    /**
     * Sets variant 0 and stores each argument in the field named for its button role.
     */
    public MapOverlayLambda(Function0 function0, Modifier modifier, ButtonElevation buttonElevation, Shape shape, ButtonColors buttonColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.variant = 0;
        this.onClickOrViewModel = function0;
        this.modifierOrContext = modifier;
        this.elevationOrWarnings = buttonElevation;
        this.shapeOrBounds = shape;
        this.colorsOrImageLoader = buttonColors;
        this.paddingOrMarkerState = paddingValues;
        this.contentOrLocation = composableLambdaImpl;
    }

    /**
     * Sets variant 1. `boundsList` is the list that each data point's bounds are tested against
     * for containment. `location` may be null, which only drops the marker's name.
     */
    public MapOverlayLambda(WarningsViewModel warningsViewModel, Context context, List warnings, List boundsList, ImageLoader imageLoader, MarkerState markerState, Location location) {
        this.variant = 1;
        this.onClickOrViewModel = warningsViewModel;
        this.modifierOrContext = context;
        this.elevationOrWarnings = warnings;
        this.shapeOrBounds = boundsList;
        this.colorsOrImageLoader = imageLoader;
        this.paddingOrMarkerState = markerState;
        this.contentOrLocation = location;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object contentOrLocation = this.contentOrLocation;
        Object paddingOrMarkerState = this.paddingOrMarkerState;
        Object colorsOrImageLoader = this.colorsOrImageLoader;
        Object shapeOrBounds = this.shapeOrBounds;
        Object elevationOrWarnings = this.elevationOrWarnings;
        Object modifierOrContext = this.modifierOrContext;
        Object onClickOrViewModel = this.onClickOrViewModel;
        switch (this.variant) {
            case 0:
                Composer buttonComposer = (Composer) p1;
                ((Integer) p2).getClass();
                ButtonKt.a((Function0) onClickOrViewModel, (Modifier) modifierOrContext, (ButtonElevation) elevationOrWarnings, (Shape) shapeOrBounds, (ButtonColors) colorsOrImageLoader, (PaddingValues) paddingOrMarkerState, (ComposableLambdaImpl) contentOrLocation, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(805306369));
                return unit;
            default:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // With changed = 2 the low two bits equal 2, so `shouldExecute` may skip the body
                // and `skipToGroupEnd` runs instead. With 0, 1 or 3 the first argument is true and
                // the body executes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each `startReplaceGroup` below is closed by an `endReplaceGroup` in the same
                    // branch. Branches that emit nothing still open an empty group, so every
                    // branch leaves the composer balanced with its own group key.
                    composer.startReplaceGroup(1145462654);
                    // Overlays are emitted only while the boolean obtained from the view model's
                    // `loadingState` is true; otherwise an empty group stands in their place.
                    if (((Boolean) SnapshotStateKt.b(((WarningsViewModel) onClickOrViewModel).loadingState, composer).getValue()).booleanValue()) {
                        composer.startReplaceGroup(-644087994);
                        // Holds the paths of overlays emitted during this execution, shared by all
                        // warnings, so later warnings can skip paths already recorded. It starts
                        // empty on every execution of the body.
                        LinkedHashSet addedPaths = new LinkedHashSet();
                        Iterator warningIterator = ((List) elevationOrWarnings).iterator();
                        while (warningIterator.hasNext()) {
                            Warning warning = (Warning) warningIterator.next();
                            // A warning whose map images are null or empty falls back to its data
                            // points. Otherwise only its map images are used and its data points
                            // are ignored.
                            if (warning.getWarningMapImages() == null || warning.getWarningMapImages().isEmpty()) {
                                composer.startReplaceGroup(-649492099);
                                for (WarningDataPoint point : warning.getWarningDataPoints()) {
                                    Bounds bounds = point.bounds;
                                    // `bounds.getClass()` throws `NullPointerException` when a
                                    // data point has no bounds; the next line does the same for a
                                    // null bounds list.
                                    bounds.getClass();
                                    ((List) shapeOrBounds).getClass();
                                    // A data point whose bounds lie inside other, different bounds is not drawn
                                    boolean covered = false;
                                    Iterator boundsIterator = ((List) shapeOrBounds).iterator();
                                    while (boundsIterator.hasNext()) {
                                        Bounds other = (Bounds) boundsIterator.next();
                                        double minLat = bounds.minLat;
                                        double otherMinLat = other.minLat;
                                        boolean same = minLat == otherMinLat && bounds.minLng == other.minLng && bounds.maxLat == other.maxLat && bounds.maxLng == other.maxLng;
                                        // Containment is inclusive on all four edges. Example:
                                        // bounds with lat -30..-20 and lng 140..150 inside other
                                        // bounds with lat -35..-15 and lng 135..155 give `inside`
                                        // true and `same` false, so the point is covered. An
                                        // identical entry, such as the point's own bounds in the
                                        // list, gives `same` true and never covers it.
                                        boolean inside = otherMinLat <= minLat && other.maxLat >= bounds.maxLat && other.minLng <= bounds.minLng && other.maxLng >= bounds.maxLng;
                                        if (!same && inside) {
                                            covered = true;
                                            break;
                                        }
                                    }
                                    // A point is drawn only when no other bounds contain it and at
                                    // least one of its two paths is missing from `addedPaths`.
                                    // Only one path is recorded per point: the mobile path when
                                    // present, else the full path.
                                    if (!covered && (!addedPaths.contains(point.mobileImagePath) || !addedPaths.contains(point.imagePath))) {
                                        composer.startReplaceGroup(-643377474);
                                        String path = point.mobileImagePath;
                                        if (path == null) {
                                            path = point.imagePath;
                                        }
                                        // Throws `NullPointerException` when both paths are null,
                                        // before anything is recorded, logged or emitted.
                                        path.getClass();
                                        addedPaths.add(path);
                                        Timber.Forest.tag("MapGroundOverlay");
                                        Timber.Forest.e(ListUtils.concat("Adding overlay for datapoint image: ", point.mobileImagePath == null ? point.imagePath : point.mobileImagePath));
                                        // The base URL comes from the whole warnings list through
                                        // `CollectionsKt.x` and `getImageUrl`, not from the
                                        // current warning, and is then passed to `StringsKt.G`
                                        // with "/". It is recomputed for each overlay.
                                        String baseUrl = StringsKt.G(((Warning) CollectionsKt.x((List) elevationOrWarnings)).getImageUrl(), "/");
                                        // Passes the data point and leaves the map image argument
                                        // null. The Context is consumed from the composition
                                        // rather than taken from the stored context field.
                                        MapViewComposableKt.MapGroundOverlayCompose((ImageLoader) colorsOrImageLoader, baseUrl, point, null, path, (Context) composer.consume(AndroidCompositionLocals_androidKt.b), (WarningsViewModel) onClickOrViewModel, composer, 3072);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-642518340);
                                        composer.endReplaceGroup();
                                    }
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-649492099);
                                Iterator<WarningMapImage> imageIterator = warning.getWarningMapImages().iterator();
                                while (imageIterator.hasNext()) {
                                    WarningMapImage image = imageIterator.next();
                                    // Map images use the same duplicate test but have no bounds
                                    // check. An image is skipped only when both its mobile path
                                    // and its full path are already recorded.
                                    if (addedPaths.contains(image.mobileImagePath) && addedPaths.contains(image.imagePath)) {
                                        composer.startReplaceGroup(-641118628);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-641993138);
                                        Timber.Forest forest = Timber.Forest;
                                        forest.tag("MapGroundOverlay");
                                        String logPath = image.mobileImagePath;
                                        if (logPath == null) {
                                            logPath = image.imagePath;
                                        }
                                        forest.i(ListUtils.concat("Adding overlay for datapoint image: ", logPath));
                                        String addedPath = image.mobileImagePath;
                                        if (addedPath == null) {
                                            addedPath = image.imagePath;
                                        }
                                        // Throws `NullPointerException` when both paths are null;
                                        // the log line above has already run by then.
                                        addedPath.getClass();
                                        addedPaths.add(addedPath);
                                        String baseUrl = StringsKt.G(((Warning) CollectionsKt.x((List) elevationOrWarnings)).getImageUrl(), "/");
                                        String overlayPath = image.mobileImagePath;
                                        if (overlayPath == null) {
                                            overlayPath = image.imagePath;
                                        }
                                        // Mirrors the data point call with the roles swapped: the
                                        // data point argument is null and the map image is passed,
                                        // with a different flags value.
                                        MapViewComposableKt.MapGroundOverlayCompose((ImageLoader) colorsOrImageLoader, baseUrl, null, image, overlayPath, (Context) composer.consume(AndroidCompositionLocals_androidKt.b), (WarningsViewModel) onClickOrViewModel, composer, 384);
                                        composer.endReplaceGroup();
                                    }
                                }
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-641022404);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened before the `loadingState` check. The marker
                    // below is emitted whether or not any overlays were.
                    composer.endReplaceGroup();
                    // The marker icon is built from the stored context and the
                    // `ic_location_selected_focused` resource. When no bitmap results, the marker
                    // is left out and an empty group takes its place.
                    Drawable drawable = AppCompatResources.a((Context) modifierOrContext, au.com.alnelin.R.drawable.ic_location_selected_focused);
                    Bitmap bitmap = drawable != null ? DrawableKt.a(drawable) : null;
                    if (bitmap == null) {
                        composer.startReplaceGroup(1152987619);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1152987620);
                        // Places the marker at the stored `MarkerState` with the bitmap as its
                        // icon. The location's name is passed when a location exists, and null
                        // otherwise.
                        MarkerKt.Marker_qld6geY((MarkerState) paddingOrMarkerState, null, 0.0f, 0L, false, false, BitmapDescriptorFactory.fromBitmap(bitmap), 0L, 0.0f, null, null, ((Location) contentOrLocation) != null ? ((Location) contentOrLocation).getName() : null, false, 0.0f, null, null, null, null, composer, MarkerState.$stable, 0, 260030);
                        composer.endReplaceGroup();
                    }
                } else {
                    // A skipped execution leaves the previously composed overlays and marker as
                    // they were.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
