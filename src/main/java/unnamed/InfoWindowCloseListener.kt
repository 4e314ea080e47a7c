package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Kind 15: the map screen's info-window close listener, set on its first map click. It captures nothing, and no file
 * in the tree holds a body for it, so a closed info window is left as the map leaves it.
 */
class InfoWindowCloseListener(private val kind: Int) : GoogleMap.OnInfoWindowCloseListener {
    override fun onInfoWindowClose(marker: Marker) {}
}
