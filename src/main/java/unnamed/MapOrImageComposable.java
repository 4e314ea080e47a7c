/*
 * Stores every argument of one composable call so the call can be replayed later when invoked with
 * a Composer. invoke casts each shared field back to the type its constructor stored. It then
 * forwards those values, the modifier, the saved defaults and adjusted change flags, in the target
 * function's own parameter order. Both bodies return Unit.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import au.com.alnelin.features.warning.compose.view.MapViewComposableKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Function2 of composer and flags with two bodies. Type 0, set by the Painter constructor, calls
 * ImageKt.Image, and type 1 calls MapViewComposable. The fields are shared, so each holds a different
 * kind of value depending on type.
 */
public final class MapOrImageComposable implements Function2 {
    /**
     * invoke treats any value other than 0 as the map call.
     */
    public final int type;
    /**
     * Each Object field is cast back only in invoke, so storing a value of the wrong type fails
     * there with ClassCastException, not at construction.
     */
    public final Object painterOrItems;
    public final Object descriptionOrTarget;
    public final Object alignmentOrBounds;
    public final Object scaleOrItems;
    public final float alphaOrZoom;
    public final Object filterOrScope;
    public final Modifier modifier;
    /**
     * invoke ORs in bit 0 before calling updateChangedFlags. For example, a stored value of 4 is
     * passed on as updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Passed through to the target unchanged.
     */
    public final int defaults;

    public MapOrImageComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.type = 0;
        this.painterOrItems = painter;
        this.descriptionOrTarget = contentDescription;
        this.modifier = modifier;
        this.alignmentOrBounds = alignment;
        this.scaleOrItems = contentScale;
        this.alphaOrZoom = alpha;
        this.filterOrScope = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    public MapOrImageComposable(Modifier modifier, List warnings, LatLng center, LatLngBounds bounds, List existingBounds, float zoom, CoroutineScope scope, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.painterOrItems = warnings;
        this.descriptionOrTarget = center;
        this.alignmentOrBounds = bounds;
        this.scaleOrItems = existingBounds;
        this.alphaOrZoom = zoom;
        this.filterOrScope = scope;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments follow ImageKt.Image's parameter order, with the modifier third.
                ImageKt.Image((Painter) painterOrItems, (String) descriptionOrTarget, this.modifier, (Alignment) alignmentOrBounds, (ContentScale) scaleOrItems, this.alphaOrZoom, (ColorFilter) filterOrScope, composer, updatedChanged, this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the modifier comes first, unlike in the image call, and the float is passed
                // as the zoom.
                MapViewComposableKt.MapViewCompose(this.modifier, (List) painterOrItems, (LatLng) descriptionOrTarget, (LatLngBounds) alignmentOrBounds, (List) scaleOrItems, this.alphaOrZoom, (CoroutineScope) filterOrScope, composer, updatedChanged, this.defaults);
                break;
            }
        }
        return unit;
    }
}
