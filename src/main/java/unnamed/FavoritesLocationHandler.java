/*
 * Handles a Location chosen on the favourites screen by opening a map screen through the
 * activity's screen navigator, using the map configuration captured at construction. Kind 0 opens
 * the mapping screen with the configuration as is and ignores the location; any other kind
 * converts the configuration together with the location's latitude and longitude and opens the
 * layers screen with the result. Both paths return Unit, and the argument must be a Location or
 * the cast throws before any screen opens.
 */
package unnamed;

import android.content.Context;

import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.layers.MapConfigurationConverter;

import com.alnelin.api.models.Location;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesLocationHandler implements Function1 {
    public final int kind;
    public final FavoritesActivity activity;
    public final MapConfiguration configuration;

    public FavoritesLocationHandler(FavoritesActivity activity, MapConfiguration configuration, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        // Kind is compared only with 0; every other value, negatives included, takes the layers
        // path.
        switch (this.kind) {
            case 0: {
                int ignored = FavoritesActivity.$stable;
                ScreenNavigatorImpl navigator = this.activity.screenNavigator;
                Context baseContext = this.activity.getBaseContext();
                navigator.openMappingWithConfiguration(baseContext, this.configuration);
                return Unit.INSTANCE;
            }
            default: {
                int ignored = FavoritesActivity.$stable;
                ScreenNavigatorImpl navigator = this.activity.screenNavigator;
                Context baseContext = this.activity.getBaseContext();
                Set radarLayerIds = MapConfigurationConverter.INSTANCE.getRADAR_LAYER_IDS();
                navigator.openLayers(baseContext, MapConfigurationConverter.INSTANCE.fromMapConfiguration(this.configuration, location.getLatitude(), location.getLongitude()));
                return Unit.INSTANCE;
            }
        }
    }
}
