/*
 * Forwards Google Maps marker and info-window events to static methods on
 * DefaultAdvancedMarkersClusterRenderer, passing the held renderer and the event's marker. The int
 * variant matters only for info-window long clicks, while plain info-window clicks and marker
 * clicks go to one fixed method each.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer;

public final class ClusterMarkerClickListener2 implements GoogleMap.OnInfoWindowLongClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    public final int variant;
    public final DefaultAdvancedMarkersClusterRenderer renderer;

    public ClusterMarkerClickListener2(DefaultAdvancedMarkersClusterRenderer defaultAdvancedMarkersClusterRenderer, int i) {
        this.variant = i;
        this.renderer = defaultAdvancedMarkersClusterRenderer;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        DefaultAdvancedMarkersClusterRenderer.c(this.renderer, marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        // Variant 0 routes the long click to d; any other value routes it to b.
        switch (this.variant) {
            case 0:
                DefaultAdvancedMarkersClusterRenderer.d(this.renderer, marker);
                return;
            default:
                DefaultAdvancedMarkersClusterRenderer.b(this.renderer, marker);
                return;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The boolean from a is returned as is, so the renderer decides whether the click is
        // consumed; returning true stops the map's default marker click handling.
        return DefaultAdvancedMarkersClusterRenderer.a(this.renderer, marker);
    }
}
