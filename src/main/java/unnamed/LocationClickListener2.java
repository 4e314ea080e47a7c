/*
 * Forwards taps on the map's my-location dot to one of two sinks chosen by the construction code.
 * Code 0 treats target as a producer scope and calls its channel method g with the location. Any
 * other code hands target, as a mutable property reference, to MapClickListenersKt.e together with
 * the location.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapClickListenersKt;

import kotlin.reflect.KMutableProperty0;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class LocationClickListener2 implements GoogleMap.OnMyLocationClickListener {
    public final int switchingField;
    public final Object target;

    public LocationClickListener2(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMyLocationClickListener
    public final void onMyLocationClick(Location location) {
        switch (this.switchingField) {
            case 0:
                SendChannel sendChannel = (ProducerScope) this.target;
                // Throws NullPointerException here if the location is null, before anything
                // reaches the channel.
                location.getClass();
                sendChannel.g(location);
                return;
            default:
                MapClickListenersKt.e((KMutableProperty0) this.target, location);
                return;
        }
    }
}
