/*
 * Passes Google Maps point-of-interest clicks to one of two receivers chosen by kind. Kind 0 sends
 * the clicked point to a coroutine ProducerScope's channel. Any other kind passes it, together
 * with a mutable property reference, to MapClickListenersKt.g.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.maps.android.compose.MapClickListenersKt;

import kotlin.reflect.KMutableProperty0;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class PoiClickForwarder implements GoogleMap.OnPoiClickListener {
    // 0 sends to a channel, anything else forwards to a map click property
    public final int kind;
    /**
     * The receiver's type must match kind, a ProducerScope for kind 0 and a KMutableProperty0
     * otherwise, or the cast in onPoiClick fails.
     */
    public final Object receiver;

    public PoiClickForwarder(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPoiClickListener
    public final void onPoiClick(PointOfInterest pointOfInterest) {
        switch (this.kind) {
            case 0:
                SendChannel channel = (ProducerScope) this.receiver;
                channel.g(pointOfInterest);
                return;
            default:
                MapClickListenersKt.g((KMutableProperty0) this.receiver, pointOfInterest);
                return;
        }
    }
}
