/*
 * Turns Google Maps and Street View listener callbacks into elements of a coroutine producer. Each
 * callback hands one event object to the shared ProducerScope through g, whose result is a channel
 * result, so whoever collects the producer sees map events as a stream. One instance can be
 * registered as any of the listener interfaces it implements. For the three camera callbacks,
 * variant decides whether a typed ktx event or a plain value (Unit or the raw reason) is sent.
 * Every other callback forwards its argument as it is.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.ktx.CameraMoveCanceledEvent;
import com.google.maps.android.ktx.CameraMoveEvent;
import com.google.maps.android.ktx.CameraMoveStartedEvent;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;

public final class CameraAndMapEventForwarder implements GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCircleClickListener, GoogleMap.OnGroundOverlayClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnInfoWindowLongClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener, StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener, StreetViewPanorama.OnStreetViewPanoramaChangeListener, StreetViewPanorama.OnStreetViewPanoramaClickListener, StreetViewPanorama.OnStreetViewPanoramaLongClickListener {
    /**
     * Read only by the camera callbacks: 1 gives a typed event in onCameraMove, 0 in
     * onCameraMoveCanceled and 2 in onCameraMoveStarted. Any other value sends Unit or the bare
     * reason.
     */
    public final int variant;
    /**
     * Shared by every callback; every event leaves through its g method.
     */
    public final ProducerScope scope;

    public CameraAndMapEventForwarder(ProducerScope scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public void onCameraMove() {
        Object event;
        int variant = this.variant;
        ProducerScope producerScope = this.scope;
        // Variant 1 sends the CameraMoveEvent singleton; any other variant, such as 0, sends
        // Unit.INSTANCE instead.
        switch (variant) {
            case 1:
                event = CameraMoveEvent.INSTANCE;
                break;
            default:
                event = Unit.INSTANCE;
                break;
        }
        producerScope.g(event);
    }

    @Override
    public void onCameraMoveCanceled() {
        Object event;
        int variant = this.variant;
        ProducerScope producerScope = this.scope;
        // Here variant 0 is the typed case, unlike onCameraMove, where it is 1.
        switch (variant) {
            case 0:
                event = CameraMoveCanceledEvent.INSTANCE;
                break;
            default:
                event = Unit.INSTANCE;
                break;
        }
        producerScope.g(event);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        Object event;
        int variant = this.variant;
        ProducerScope producerScope = this.scope;
        // Variant 2 wraps the reason in CameraMoveStartedEvent; otherwise the int reason is boxed
        // to an Integer and sent bare.
        switch (variant) {
            case 2:
                event = new CameraMoveStartedEvent(reason);
                break;
            default:
                event = reason;
                break;
        }
        producerScope.g(event);
    }

    @Override
    public void onCircleClick(Circle circle) {
        this.scope.g(circle);
    }

    @Override
    public void onGroundOverlayClick(GroundOverlay groundOverlay) {
        this.scope.g(groundOverlay);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        this.scope.g(marker);
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        this.scope.g(marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        this.scope.g(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true tells the map the click was consumed, so its default marker behaviour is
        // skipped. If g reports ChannelResult.Failed, this returns false and the default handling
        // runs.
        return !(this.scope.g(marker) instanceof ChannelResult.Failed);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        this.scope.g(polygon);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        this.scope.g(polyline);
    }

    @Override
    public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) {
        this.scope.g(camera);
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        this.scope.g(location);
    }

    @Override
    public void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation) {
        this.scope.g(orientation);
    }

    @Override
    public void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) {
        this.scope.g(orientation);
    }
}
