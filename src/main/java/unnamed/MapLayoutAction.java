/*
 * Function1 shared by three jobs chosen by kind. Kinds 0 and 1 receive a map result and store it
 * through the remote repository's local repository at its current version, passing firstValue, the
 * map type array and secondValue with it. Kind 0 saves a single Map and kind 1 updates with a Map
 * array. Any other kind acts as a Compose placement callback that puts two optional placeables at
 * x 0, the first at y firstValue and the second at y secondValue.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.enums.MapType;
import com.alnelin.api.models.maps.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapLayoutAction implements Function1 {
    public final int kind;
    public final Object second;
    public final int firstValue;
    public final Object first;
    public final int secondValue;

    /**
     * Arguments arrive as the two ints, then kind, then the two objects; callers must keep this
     * order.
     */
    public MapLayoutAction(int firstValue, int secondValue, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        int firstValue = this.firstValue;
        Object first = this.first;
        switch (kind) {
            case 0: {
                RemoteRepository remoteRepository = (RemoteRepository) first;
                MapType[] mapTypeArray = (MapType[]) second;
                Map map = (Map) obj;
                // getClass() throws for a null map before the repository is touched.
                map.getClass();
                ILocalRepository iLocalRepository = remoteRepository.localRepository;
                // getVersion is read when the result arrives, so the saved entry carries the
                // version current at that moment.
                iLocalRepository.saveMapEntry(iLocalRepository.getVersion(), firstValue, mapTypeArray, map, this.secondValue);
                return unit;
            }
            case 1: {
                RemoteRepository remoteRepository = (RemoteRepository) first;
                MapType[] mapTypeArray = (MapType[]) second;
                Map[] mapArray = (Map[]) obj;
                mapArray.getClass();
                ILocalRepository iLocalRepository = remoteRepository.localRepository;
                iLocalRepository.updateMapEntries(iLocalRepository.getVersion(), firstValue, mapTypeArray, mapArray, this.secondValue);
                return unit;
            }
        }
        Placeable placeable = (Placeable) first;
        Placeable placeable2 = (Placeable) second;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // A null placeable is skipped, while the other one is still placed.
        if (placeable != null)
            Placeable.PlacementScope.l(placementScope, placeable, 0, firstValue);
        if (placeable2 != null)
            Placeable.PlacementScope.l(placementScope, placeable2, 0, this.secondValue);
        return unit;
    }
}
