/*
 * Wraps a CameraItemClickListener as a no-argument Kotlin action for the camera view holders of
 * the swell, tides and weather features, in both list and tablet forms. Invoking it reads one
 * static value from a view-holder class chosen by the variant, discards that value, then calls
 * onClearClick on the listener and returns Unit. Every branch ends with the same listener call, so
 * the variant only decides which class is read.
 */
package unnamed;

import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.swell.ViewHolderCamerasForSwell;
import au.com.alnelin.features.swell.tablet.SwellViewHolderCameraTablet;
import au.com.alnelin.features.tides.ViewHolderCamerasForTides;
import au.com.alnelin.features.tides.tablet.TidesViewHolderCameraTablet;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.tablet.ViewHolderCameraTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraItemClickAction implements Function0 {

    /**
     * Selects the class that is read: 0 the swell tablet holder, 1 the tides tablet holder, 2 and
     * 3 the weather tablet holder, 4 swell cameras, 5 tides cameras, and 6 or any other value the
     * weather-today holder.
     */
    public final int variant;

    public final CameraItemClickListener listener;

    public CameraItemClickAction(CameraItemClickListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // each variant touches its view holder class before forwarding the click
        switch (this.variant) {
            case 0: {
                int ignored = SwellViewHolderCameraTablet.$stable;
                // The listener runs on whatever thread invokes this action, because nothing here
                // switches threads.
                this.listener.onClearClick();
                return unit;
            }
            case 1: {
                int ignored = TidesViewHolderCameraTablet.$stable;
                this.listener.onClearClick();
                return unit;
            }
            case 2: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                this.listener.onClearClick();
                return unit;
            }
            case 3: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                this.listener.onClearClick();
                return unit;
            }
            case 4: {
                int ignored = ViewHolderCamerasForSwell.$stable;
                this.listener.onClearClick();
                return unit;
            }
            case 5: {
                int ignored = ViewHolderCamerasForTides.$stable;
                this.listener.onClearClick();
                return unit;
            }
            case 6: {
                int ignored = ViewHolderWeatherToday.$stable;
                this.listener.onClearClick();
                return unit;
            }
            default: {
                int ignored = ViewHolderWeatherToday.$stable;
                this.listener.onClearClick();
                return unit;
            }
        }
    }
}
