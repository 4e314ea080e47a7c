/*
 * Adapts a Google Maps long-click listener to one of two receivers held as a plain Object. Variant
 * 0 casts the target to a coroutine ProducerScope and calls its g with the tapped LatLng, while
 * any other variant passes the target as a KMutableProperty0, together with the LatLng, to
 * MapClickListenersKt.f.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapClickListenersKt;

import kotlin.reflect.KMutableProperty0;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class MapLongClickForwarder implements GoogleMap.OnMapLongClickListener {
    public final Object target;
    public final int variant;

    public MapLongClickForwarder(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                SendChannel producerScope = (ProducerScope) obj;
                // getClass throws NullPointerException on a null LatLng before g is reached.
                latLng.getClass();
                producerScope.g(latLng);
                return;
            default:
                MapClickListenersKt.f((KMutableProperty0) obj, latLng);
                return;
        }
    }
}
