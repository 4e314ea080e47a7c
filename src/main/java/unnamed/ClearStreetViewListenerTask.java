/*
 * Detaches one listener from a Street View panorama by setting it to null, packaged as a
 * no-argument Kotlin action that returns Unit. The variant picks the listener: 0 is camera change,
 * 1 is panorama change, 2 is click, and any other value is long click.
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStreetViewListenerTask implements Function0 {

    public final int variant;

    public final StreetViewPanorama panorama;

    public ClearStreetViewListenerTask(StreetViewPanorama panorama, int variant) {
        this.variant = variant;
        this.panorama = panorama;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Each invocation clears only its own listener, and the other three stay attached.
                this.panorama.setOnStreetViewPanoramaCameraChangeListener(null);
                return unit;
            case 1:
                this.panorama.setOnStreetViewPanoramaChangeListener(null);
                return unit;
            case 2:
                this.panorama.setOnStreetViewPanoramaClickListener(null);
                return unit;
            default:
                this.panorama.setOnStreetViewPanoramaLongClickListener(null);
                return unit;
        }
    }
}
