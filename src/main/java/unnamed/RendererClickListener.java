/*
 * Routes Google Maps clicks on markers, polygons and polylines to one feature-click listener,
 * passing the renderer, the listener and the clicked shape to static helpers on Renderer.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.Renderer;

public final class RendererClickListener implements GoogleMap.OnPolygonClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener {
    public final Renderer renderer;
    public final Layer.OnFeatureClickListener listener;

    public RendererClickListener(Renderer renderer, Layer.OnFeatureClickListener onFeatureClickListener) {
        this.renderer = renderer;
        this.listener = onFeatureClickListener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The helper's boolean goes back to the map; under OnMarkerClickListener, true consumes
        // the click and skips the default marker behaviour.
        return Renderer.b(this.renderer, this.listener, marker);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        Renderer.c(this.renderer, this.listener, polygon);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        Renderer.a(this.renderer, this.listener, polyline);
    }
}
