/*
 * Listens to a Google Map for a MappingFragment, reading and writing the fragment's lastZoom and
 * asking it for its pending layer markers. Camera changes refresh the scale bar only when the zoom
 * differs from the last recorded value, then store the new zoom.
 */
package unnamed;

import au.com.alnelin.features.mapping.MappingFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import kotlin.text.StringsKt;

public final class MappingMapListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraChangeListener {
    public final MappingFragment fragment;

    public MappingMapListener(MappingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // Exact float comparison: panning at the same zoom skips the refresh, and the first change
        // triggers it unless lastZoom already equals the zoom.
        if (this.fragment.lastZoom != position.zoom) {
            this.fragment.updateScaleBar();
            this.fragment.lastZoom = position.zoom;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Consume the click when the marker belongs to the fragment's own list (ids compared ignoring case)
        for (Marker layerMarker : this.fragment.getPendingLayers()) {
            if (StringsKt.equals(layerMarker.getId(), marker.getId(), true)) {
                return true;
            }
        }
        // Returning false lets the map's default marker behaviour run for markers not in the list.
        return false;
    }
}
