/*
 * Runnable that passes a list of locations to the layers screen's bridge. A caseIndex of 0 adds
 * them as favourite locations, and any other value adds them as map locations.
 */
package unnamed;

import au.com.alnelin.features.layers.LayersActivity;
import au.com.alnelin.features.layers.LayersBridge;

import java.util.ArrayList;

public final class LayerLocationsUpdater implements Runnable {
    public final int caseIndex;
    public final LayersActivity activity;
    public final ArrayList locations;

    public LayerLocationsUpdater(LayersActivity activity, ArrayList locations, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.locations = locations;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                {
                    LayersBridge bridge = activity.bridge;
                    // The activity's bridge field is read when run executes, not at construction.
                    // If it is null at that point, the locations are dropped without an error.
                    if (bridge != null) {
                        bridge.addFavouriteLocations(locations);
                    }
                    return;
                }
            default:
                {
                    LayersBridge bridge = activity.bridge;
                    if (bridge != null) {
                        bridge.addMapLocations(locations);
                    }
                    return;
                }
        }
    }
}
