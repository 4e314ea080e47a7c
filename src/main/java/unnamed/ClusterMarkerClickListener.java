/*
 * One object acts as marker-click, info-window-click and info-window-long-click listener for a
 * DefaultClusterRenderer. Each map callback is forwarded to a static helper on that renderer. The
 * kind integer picks the helper for each callback, and each callback tests a different value, so a
 * given kind reaches a non-default branch in at most one of the three callbacks.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterMarkerClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener {
    public final int kind;
    public final DefaultClusterRenderer renderer;

    public ClusterMarkerClickListener(DefaultClusterRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public void onInfoWindowClick(Marker marker) {
        // Kind 1 calls e; any other kind, including 0 and 2, calls c.
        switch (this.kind) {
            case 1:
                DefaultClusterRenderer.e(this.renderer, marker);
                break;
            default:
                DefaultClusterRenderer.c(this.renderer, marker);
                break;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public void onInfoWindowLongClick(Marker marker) {
        // Kind 2 calls a; any other kind, including 0 and 1, calls b.
        switch (this.kind) {
            case 2:
                DefaultClusterRenderer.a(this.renderer, marker);
                break;
            default:
                DefaultClusterRenderer.b(this.renderer, marker);
                break;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        // The helper's boolean goes straight back to GoogleMap, where true marks the click as
        // consumed and the map's default marker behaviour is skipped.
        switch (this.kind) {
            case 0:
                return DefaultClusterRenderer.d(this.renderer, marker);
            default:
                return DefaultClusterRenderer.f(this.renderer, marker);
        }
    }
}
