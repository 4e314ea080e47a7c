/*
 * Clears GoogleMap event listeners by setting them to null, which unregisters the callback; the
 * code decides which. Code 0 clears all four camera listeners at once, codes 1 to 18 clear one
 * listener each, and any other code clears the polyline click listener. invoke returns Unit, so an
 * instance fits wherever a no-argument Kotlin callback is expected.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapListenerReset implements Function0 {
    public final int type;
    /**
     * Each invoke mutates this map's listener registrations. Calling again only sets null again,
     * so the result is the same.
     */
    public final GoogleMap googleMap;

    public MapListenerReset(GoogleMap googleMap, int type) {
        this.type = type;
        this.googleMap = googleMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // GoogleMap must be used from the main thread, so invoke must be called there too.
        switch (this.type) {
            case 0:
                // Code 0 clears exactly the listeners that codes 1 to 4 clear one at a time, so it
                // equals running those four in order.
                googleMap.setOnCameraIdleListener(null);
                googleMap.setOnCameraMoveCanceledListener(null);
                googleMap.setOnCameraMoveListener(null);
                googleMap.setOnCameraMoveStartedListener(null);
                break;
            case 1:
                googleMap.setOnCameraIdleListener(null);
                break;
            case 2:
                googleMap.setOnCameraMoveCanceledListener(null);
                break;
            case 3:
                googleMap.setOnCameraMoveListener(null);
                break;
            case 4:
                googleMap.setOnCameraMoveStartedListener(null);
                break;
            case 5:
                googleMap.setOnCircleClickListener(null);
                break;
            case 6:
                googleMap.setOnGroundOverlayClickListener(null);
                break;
            case 7:
                googleMap.setOnIndoorStateChangeListener(null);
                break;
            case 8:
                googleMap.setOnInfoWindowClickListener(null);
                break;
            case 9:
                googleMap.setOnInfoWindowCloseListener(null);
                break;
            case 10:
                googleMap.setOnInfoWindowLongClickListener(null);
                break;
            case 11:
                googleMap.setOnMapClickListener(null);
                break;
            case 12:
                googleMap.setOnMapLongClickListener(null);
                break;
            case 13:
                googleMap.setOnMarkerClickListener(null);
                break;
            case 14:
                googleMap.setOnMarkerDragListener(null);
                break;
            case 15:
                googleMap.setOnMyLocationButtonClickListener(null);
                break;
            case 16:
                googleMap.setOnMyLocationClickListener(null);
                break;
            case 17:
                googleMap.setOnPoiClickListener(null);
                break;
            case 18:
                googleMap.setOnPolygonClickListener(null);
                break;
            default:
                googleMap.setOnPolylineClickListener(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
