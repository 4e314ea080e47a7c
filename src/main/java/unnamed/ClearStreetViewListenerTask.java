package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed listener reset on a panorama, chosen by variant. It always returns Unit, as
 * Function0 requires.
 */
public final class ClearStreetViewListenerTask implements Function0 {

    public final int variant;

    public final StreetViewPanorama panorama;

    public ClearStreetViewListenerTask(StreetViewPanorama streetViewPanorama, int variant) {
        this.variant = variant;
        this.panorama = streetViewPanorama;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StreetViewPanorama streetViewPanorama = this.panorama;
        // 0 clears the camera-change listener, 1 the panorama-change listener and 2 the click
        // listener. Any other value clears the long-click listener.
        switch (variant) {
            case 0:
                streetViewPanorama.setOnStreetViewPanoramaCameraChangeListener(null);
                return unit;
            case 1:
                streetViewPanorama.setOnStreetViewPanoramaChangeListener(null);
                return unit;
            case 2:
                streetViewPanorama.setOnStreetViewPanoramaClickListener(null);
                return unit;
            default:
                streetViewPanorama.setOnStreetViewPanoramaLongClickListener(null);
                return unit;
        }
    }
}
