package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears GoogleMap listeners by setting them to null, with the type picking which ones. GoogleMap
 * must be used from the main thread, so invoke this there.
 */
public final class MapListenerReset implements Function0 {
    public final int type;
    public final GoogleMap googleMap;

    public MapListenerReset(GoogleMap googleMap, int i) {
        this.type = i;
        this.googleMap = googleMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is always Unit.INSTANCE, and the branches differ only in which listeners they
        // clear.
        Unit unit;
        int i = this.type;
        GoogleMap googleMap = this.googleMap;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            // Type 0 clears all four camera listeners in one call. Types 1–4 clear the same
            // listeners one at a time.
            case 0:
                // Passing null detaches the listener, so the map drops its reference to it.
                googleMap.setOnCameraIdleListener(null);
                googleMap.setOnCameraMoveCanceledListener(null);
                googleMap.setOnCameraMoveListener(null);
                googleMap.setOnCameraMoveStartedListener(null);
                unit = unit2;
                break;
            case 1:
                googleMap.setOnCameraIdleListener(null);
                unit = unit2;
                break;
            case 2:
                googleMap.setOnCameraMoveCanceledListener(null);
                unit = unit2;
                break;
            case 3:
                googleMap.setOnCameraMoveListener(null);
                unit = unit2;
                break;
            case 4:
                googleMap.setOnCameraMoveStartedListener(null);
                unit = unit2;
                break;
            case 5:
                googleMap.setOnCircleClickListener(null);
                unit = unit2;
                break;
            case 6:
                googleMap.setOnGroundOverlayClickListener(null);
                unit = unit2;
                break;
            case 7:
                googleMap.setOnIndoorStateChangeListener(null);
                unit = unit2;
                break;
            case 8:
                googleMap.setOnInfoWindowClickListener(null);
                unit = unit2;
                break;
            case 9:
                googleMap.setOnInfoWindowCloseListener(null);
                unit = unit2;
                break;
            case 10:
                googleMap.setOnInfoWindowLongClickListener(null);
                unit = unit2;
                break;
            case 11:
                googleMap.setOnMapClickListener(null);
                unit = unit2;
                break;
            case 12:
                googleMap.setOnMapLongClickListener(null);
                unit = unit2;
                break;
            case 13:
                googleMap.setOnMarkerClickListener(null);
                unit = unit2;
                break;
            case 14:
                googleMap.setOnMarkerDragListener(null);
                unit = unit2;
                break;
            case 15:
                googleMap.setOnMyLocationButtonClickListener(null);
                unit = unit2;
                break;
            case 16:
                googleMap.setOnMyLocationClickListener(null);
                unit = unit2;
                break;
            case 17:
                googleMap.setOnPoiClickListener(null);
                unit = unit2;
                break;
            case 18:
                googleMap.setOnPolygonClickListener(null);
                unit = unit2;
                break;
            // Any type above 18 clears the polyline click listener.
            default:
                googleMap.setOnPolylineClickListener(null);
                unit = unit2;
                break;
        }
        return unit;
    }
}
