/*
 * Callback bound to a SwellWidgetPresenter and a list of widget ids. Mode 0 takes a Boolean and,
 * when it is false, stores "app_location" as a SWELL-type text entry for each id. Every other mode
 * takes a WeatherResult and, if the presenter has a view, shows the result with a cloned location.
 * Mode 3 passes true as the closest-location flag; the others pass the result's own
 * isClosestLocation.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.swell.SwellWidgetPresenter;
import au.com.alnelin.features.widget.swell.SwellWidgetView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwellWidgetUpdater implements Function1 {
    public final int mode;
    public final List<Integer> ids;
    public final SwellWidgetPresenter presenter;

    /**
     * Shorthand constructor that fixes mode 0, the Boolean-handling branch.
     */
    public SwellWidgetUpdater(List<Integer> ids, SwellWidgetPresenter presenter) {
        this.mode = 0;
        this.ids = ids;
        this.presenter = presenter;
    }

    public SwellWidgetUpdater(SwellWidgetPresenter presenter, List<Integer> ids, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object value) {
        WeatherResult weatherResult2;
        Location location2;
        WeatherResult weatherResult3;
        Location location3;
        WeatherResult weatherResult4;
        Location location4;
        switch (this.mode) {
            case 0:
                // A true value leaves the stored entries untouched, and a false value with an
                // empty id list writes nothing.
                if (!((Boolean) value).booleanValue()) {
                    for (int widgetId : this.ids) {
                        this.presenter.getLocalRepository().saveTextEntry(widgetId, WidgetType.SWELL.getType(), "app_location");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                weatherResult3 = (WeatherResult) value;
                SwellWidgetView view = (SwellWidgetView) this.presenter.view;
                // With a null view the result is dropped without error.
                if (view != null) {
                    // getClass on the result and on the cloned location throws
                    // NullPointerException if either is null, before showWeather is reached.
                    weatherResult3.getClass();
                    location3 = Location.clone(weatherResult3.getWeather().getLocation());
                    location3.getClass();
                    view.showWeather(weatherResult3, this.ids, location3, weatherResult3.isClosestLocation());
                }
                return Unit.INSTANCE;
            case 2:
                weatherResult4 = (WeatherResult) value;
                SwellWidgetView view2 = (SwellWidgetView) this.presenter.view;
                if (view2 != null) {
                    weatherResult4.getClass();
                    location4 = Location.clone(weatherResult4.getWeather().getLocation());
                    location4.getClass();
                    view2.showWeather(weatherResult4, this.ids, location4, weatherResult4.isClosestLocation());
                }
                return Unit.INSTANCE;
            case 3:
                weatherResult3 = (WeatherResult) value;
                SwellWidgetView view3 = (SwellWidgetView) this.presenter.view;
                if (view3 != null) {
                    weatherResult3.getClass();
                    location3 = Location.clone(weatherResult3.getWeather().getLocation());
                    location3.getClass();
                    // This mode always reports the location as the closest one, whatever the
                    // result says.
                    view3.showWeather(weatherResult3, this.ids, location3, true);
                }
                return Unit.INSTANCE;
            default:
                weatherResult2 = (WeatherResult) value;
                SwellWidgetView view4 = (SwellWidgetView) this.presenter.view;
                if (view4 != null) {
                    weatherResult2.getClass();
                    location2 = Location.clone(weatherResult2.getWeather().getLocation());
                    location2.getClass();
                    view4.showWeather(weatherResult2, this.ids, location2, weatherResult2.isClosestLocation());
                }
                return Unit.INSTANCE;
        }
    }
}
