/*
 * Kotlin one-argument function that turns a Location into radar overlay data by calling the
 * presenter's buildOverlayData with the stored Picasso instance.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;

import com.squareup.picasso.Picasso;

import kotlin.jvm.functions.Function1;

public final class RadarLocationAction implements Function1 {
    /**
     * Set by the constructor and read only by the switch in invoke.
     */
    public final int variant;
    public final RadarWidgetPresenter presenter;
    /**
     * Image loader passed unchanged to buildOverlayData on every call.
     */
    public final Picasso picasso;

    public RadarLocationAction(RadarWidgetPresenter presenter, Picasso picasso, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.picasso = picasso;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Location throws ClassCastException here, before the null check.
        Location location = (Location) value;
        // All variants behave the same. A null location throws NullPointerException, otherwise the
        // buildOverlayData result is returned.
        switch (variant) {
            case 0:
                location.getClass();
                return presenter.buildOverlayData(location, picasso);
            case 1:
                location.getClass();
                return presenter.buildOverlayData(location, picasso);
            case 2:
                location.getClass();
                return presenter.buildOverlayData(location, picasso);
            default:
                location.getClass();
                return presenter.buildOverlayData(location, picasso);
        }
    }
}
