/*
 * Google Maps my-location button listener whose mode picks how a click is handled. Mode 0 passes
 * Unit to the captured producer scope's g method, and any other mode defers to
 * MapClickListenersKt.d with a mutable property.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapClickListenersKt;

import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;

public final class LocationButtonClickHandler implements GoogleMap.OnMyLocationButtonClickListener {

    public final int mode;

    public final Object target;

    public LocationButtonClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
    public final boolean onMyLocationButtonClick() {
        switch (this.mode) {
            case 0:
                // Returning true tells the map the click was consumed, so the map's default camera
                // move happens only when g reports ChannelResult.Failed.
                return !(((ProducerScope) this.target).g(Unit.INSTANCE) instanceof ChannelResult.Failed);
            default:
                return MapClickListenersKt.d((KMutableProperty0) this.target);
        }
    }
}
