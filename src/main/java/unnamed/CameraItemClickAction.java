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

/**
 * Forwards a camera-item click to the listener. The variant only selects which view holder class
 * is touched first, so every variant ends in the same listener call.
 */
public final class CameraItemClickAction implements Function0 {

    public final int variant;

    public final CameraItemClickListener listener;

    public CameraItemClickAction(CameraItemClickListener cameraItemClickListener, int variant) {
        this.variant = variant;
        this.listener = cameraItemClickListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CameraItemClickListener cameraItemClickListener = this.listener;
        // each variant touches its view holder class before forwarding the click
        switch (variant) {
            case 0: {
                int ignored = SwellViewHolderCameraTablet.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 1: {
                int ignored = TidesViewHolderCameraTablet.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 2: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 3: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 4: {
                int ignored = ViewHolderCamerasForSwell.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 5: {
                int ignored = ViewHolderCamerasForTides.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            case 6: {
                int ignored = ViewHolderWeatherToday.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
            default: {
                int ignored = ViewHolderWeatherToday.$stable;
                cameraItemClickListener.onClearClick();
                return unit;
            }
        }
    }
}
