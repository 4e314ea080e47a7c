/*
 * Adapts a CameraItemClickListener to a one-argument Kotlin function. Each call takes a boxed
 * Integer position, forwards it to the listener's onItemClick and returns Unit. The kind chosen at
 * construction picks a switch branch, but every branch, default included, ends in that same
 * forward, so any kind gives the same effect.
 */
package unnamed;

import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph;
import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.swell.ViewHolderCamerasForSwell;
import au.com.alnelin.features.swell.tablet.SwellViewHolderCameraTablet;
import au.com.alnelin.features.tides.ViewHolderCamerasForTides;
import au.com.alnelin.features.tides.tablet.TidesViewHolderCameraTablet;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.tablet.ViewHolderCameraTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraClickHandler implements Function1 {
    /**
     * Fixed at construction. Values outside 0 to 10 fall into default, which still forwards the
     * click.
     */
    public final int kind;
    /**
     * Called once per invoke with no null check, so a null listener fails on the first call.
     */
    public final CameraItemClickListener listener;

    public CameraClickHandler(CameraItemClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer: anything else fails the cast, and null fails
        // the unboxing with a NullPointerException before the listener is reached.
        int position = ((Integer) value).intValue();
        Unit unit = Unit.INSTANCE;
        // For example, kind 4 with value 7 reads its branch's static field and then calls
        // onItemClick(7), just as kind 0 would.
        switch (this.kind) {
            case 0: {
                this.listener.onItemClick(position);
                return unit;
            }
            case 1: {
                int ignored = TidesViewHolderCameraTablet.defaultValue;
                this.listener.onItemClick(position);
                return unit;
            }
            case 2: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                this.listener.onItemClick(position);
                return unit;
            }
            case 3: {
                int ignored = ViewHolderCameraTablet.DEFAULT_VALUE;
                this.listener.onItemClick(position);
                return unit;
            }
            case 4: {
                int ignored = ViewHolderCamerasForSwell.typeId;
                this.listener.onItemClick(position);
                return unit;
            }
            case 5: {
                int ignored = ViewHolderCamerasForTides.viewType;
                this.listener.onItemClick(position);
                return unit;
            }
            case 6: {
                int ignored = ViewHolderRiverLevelGraph.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
            case 7: {
                int ignored = ViewHolderRiverLevelGraph.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
            case 8: {
                int ignored = ViewHolderRiverLevelTablet.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
            case 9: {
                int ignored = ViewHolderRiverLevelTablet.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
            case 10: {
                int ignored = ViewHolderWeatherToday.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
            default: {
                int ignored = ViewHolderWeatherToday.$stable;
                this.listener.onItemClick(position);
                return unit;
            }
        }
    }
}
