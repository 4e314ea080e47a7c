/*
 * Routes Google Maps clicks to one of three handlers chosen by an integer. A single untyped target
 * carries whatever that handler needs: a coroutine channel producer, a mutable property holding a
 * callback, or the mapping fragment.
 */
package unnamed;

import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentBase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Map click listener shared by several call sites; {@code kind} selects what a click does.
 */
public final class MapClickDispatcher implements GoogleMap.OnMapClickListener {
    public final int kind;
    public final Object target;

    public MapClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng point) {
        switch (this.kind) {
            case 0:
                ProducerScope producerScope = (ProducerScope) this.target;
                // offer does not suspend; if the channel cannot accept the point at once, this
                // click is not delivered.
                producerScope.offer(point);
                break;
            // The property is read on every click, so assigning a new callback takes effect
            // without replacing the listener.
            case 1:
                ((Function1<LatLng, Unit>) ((KMutableProperty0) this.target).get()).invoke(point);
                break;
            default:
                MappingFragmentBase mappingFragment = (MappingFragment) this.target;
                GoogleMap googleMap = mappingFragment.getGoogleMap();
                if (googleMap != null) {
                    googleMap.setOnInfoWindowCloseListener(new InfoWindowCloseListener(15));
                }
                break;
        }
    }
}
