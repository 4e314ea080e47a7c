/*
 * Captures a full set of map arguments once and replays them as a two-argument function that
 * receives a Composer and an int. The constructor stores every argument in a final field. invoke
 * casts its first argument to Composer and unboxes its second to int. It then forwards all stored
 * fields plus those two values to GoogleMapKt.g when type is 0, or to GoogleMapKt.h for any other
 * type. Because the fields are final, repeated calls on one instance pass the same captured
 * values, and only the Composer and the int vary per call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.LocationSource;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.ComposeMapColorScheme;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.IndoorStateChangeListener;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw two-argument function type, so invoke receives plain Objects and must cast
 * them itself.
 */
public final class GoogleMapComposable implements Function2 {
    /**
     * Selects the target: 0 routes invoke to GoogleMapKt.g, and any other value, including
     * negatives, routes to GoogleMapKt.h.
     */
    public final int type;
    public final Modifier $modifier;
    public final boolean $flag;
    public final CameraPositionState $cameraPositionState;
    public final String $description;
    public final Function0 $factory;
    public final MapProperties $mapProperties;
    public final LocationSource $locationSource;
    public final MapUiSettings $mapUiSettings;
    public final IndoorStateChangeListener $indoorStateChangeListener;
    public final Function1 $onMapClick;
    public final Function1 $onMapLongClick;
    public final Function0 $onMapLoaded;
    public final Function0 $onMyLocationButtonClick;
    public final Function1 $onMyLocationClick;
    public final Function1 $onPoiClick;
    public final PaddingValues $contentPadding;
    public final ComposeMapColorScheme $colorScheme;
    public final Function2 $content;
    public final Function2 $extraContent;
    /**
     * These three ints are stored as given and passed through in this order, just before the
     * Composer and the per-call int, on both branches; invoke never reads or alters them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The type argument comes last here but is assigned first; changed, changed1 and defaults fill
     * $$changed, $$changed1 and $$default, and every other argument fills the field of the same
     * name.
     */
    public GoogleMapComposable(Modifier modifier, boolean flag, CameraPositionState cameraPositionState, String description, Function0 factory, MapProperties mapProperties, LocationSource locationSource, MapUiSettings mapUiSettings, IndoorStateChangeListener indoorStateChangeListener, Function1 onMapClick, Function1 onMapLongClick, Function0 onMapLoaded, Function0 onMyLocationButtonClick, Function1 onMyLocationClick, Function1 onPoiClick, PaddingValues contentPadding, ComposeMapColorScheme colorScheme, Function2 content, Function2 extraContent, int changed, int changed1, int defaults, int type) {
        this.type = type;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$cameraPositionState = cameraPositionState;
        this.$description = description;
        this.$factory = factory;
        this.$mapProperties = mapProperties;
        this.$locationSource = locationSource;
        this.$mapUiSettings = mapUiSettings;
        this.$indoorStateChangeListener = indoorStateChangeListener;
        this.$onMapClick = onMapClick;
        this.$onMapLongClick = onMapLongClick;
        this.$onMapLoaded = onMapLoaded;
        this.$onMyLocationButtonClick = onMyLocationButtonClick;
        this.$onMyLocationClick = onMyLocationClick;
        this.$onPoiClick = onPoiClick;
        this.$contentPadding = contentPadding;
        this.$colorScheme = colorScheme;
        this.$content = content;
        this.$extraContent = extraContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                // Casting to Integer and then unboxing throws ClassCastException if the second
                // argument is not an Integer, and NullPointerException if it is null.
                int intValue = (Integer) obj2;
                // The argument order must match the target's parameter list exactly; both branches
                // pass the same sequence, so a change here must be mirrored in the default branch.
                return GoogleMapKt.g(this.$modifier, this.$flag, this.$cameraPositionState, this.$description, this.$factory, this.$mapProperties, this.$locationSource, this.$mapUiSettings, this.$indoorStateChangeListener, this.$onMapClick, this.$onMapLongClick, this.$onMapLoaded, this.$onMyLocationButtonClick, this.$onMyLocationClick, this.$onPoiClick, this.$contentPadding, this.$colorScheme, this.$content, this.$extraContent, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return GoogleMapKt.h(this.$modifier, this.$flag, this.$cameraPositionState, this.$description, this.$factory, this.$mapProperties, this.$locationSource, this.$mapUiSettings, this.$indoorStateChangeListener, this.$onMapClick, this.$onMapLongClick, this.$onMapLoaded, this.$onMyLocationButtonClick, this.$onMyLocationClick, this.$onPoiClick, this.$contentPadding, this.$colorScheme, this.$content, this.$extraContent, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
        }
    }
}
