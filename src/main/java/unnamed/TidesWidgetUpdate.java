/*
 * One-argument Kotlin callback for the tides widget presenter, chosen by kind. Kinds 0, 1, 2 and
 * any unlisted kind take a WeatherResult and show it on the presenter's current view for the
 * stored widget ids, with a location converted from the result's weather. Kind 3 takes a Boolean
 * and, when it is false, saves app_location as the TIDE text entry for each widget id. Every kind
 * returns Unit.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter;
import au.com.alnelin.features.widget.tides.TidesWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TidesWidgetUpdate implements Function1 {
    public final int kind;
    public final TidesWidgetPresenter presenter;
    public final List widgetIds;

    /**
     * This constructor always sets kind 3, the location-reset path.
     */
    public TidesWidgetUpdate(List widgetIds, TidesWidgetPresenter presenter) {
        this.kind = 3;
        this.widgetIds = widgetIds;
        this.presenter = presenter;
    }

    /**
     * Constructor used for the weather kinds; note that its argument order differs from the kind-3
     * constructor.
     */
    public TidesWidgetUpdate(TidesWidgetPresenter presenter, List widgetIds, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.widgetIds = widgetIds;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                List list = this.widgetIds;
                TidesWidgetPresenter tidesWidgetPresenter = this.presenter;
                WeatherResult weatherResult = (WeatherResult)value;
                TidesWidgetView tidesWidgetView = (TidesWidgetView)tidesWidgetPresenter.view;
                // With no view attached, the result is dropped and nothing is shown.
                if (tidesWidgetView == null) return unit;
                com.alnelin.api.models.Location location = weatherResult.getWeather().getLocation();
                // Location.clone turns the API location into the app's Location model that the
                // view expects.
                Location clonedLocation = Location.clone(location);
                // The last argument passes on whether the result is for the closest location.
                tidesWidgetView.showTides(weatherResult, list, clonedLocation, weatherResult.isClosestLocation());
                return unit;
            }
            case 2: {
                List list = this.widgetIds;
                TidesWidgetPresenter tidesWidgetPresenter = this.presenter;
                WeatherResult weatherResult = (WeatherResult)value;
                TidesWidgetView tidesWidgetView = (TidesWidgetView)tidesWidgetPresenter.view;
                if (tidesWidgetView == null) return unit;
                com.alnelin.api.models.Location location = weatherResult.getWeather().getLocation();
                Location clonedLocation = Location.clone(location);
                // Kind 2 differs only here: it passes true as the closest-location flag whatever
                // the result says.
                tidesWidgetView.showTides(weatherResult, list, clonedLocation, true);
                return unit;
            }
            case 3: {
                // Unless the flag is set, every tide widget is switched to the app location
                if (!(Boolean)value) {
                    Iterator iterator = this.widgetIds.iterator();
                    while (iterator.hasNext()) {
                        // Each element must be a Number whose int value is a widget id; an empty
                        // list saves nothing, and a duplicate id just writes the same entry again.
                        int widgetId = ((Number)iterator.next()).intValue();
                        this.presenter.getLocalRepository().saveTextEntry(widgetId, WidgetType.TIDE.getType(), "app_location");
                    }
                }
                return unit;
            }
            case 1: {
                List list = this.widgetIds;
                TidesWidgetPresenter tidesWidgetPresenter = this.presenter;
                WeatherResult weatherResult = (WeatherResult)value;
                TidesWidgetView tidesWidgetView = (TidesWidgetView)tidesWidgetPresenter.view;
                if (tidesWidgetView == null) return unit;
                com.alnelin.api.models.Location location = weatherResult.getWeather().getLocation();
                Location clonedLocation = Location.clone(location);
                tidesWidgetView.showTides(weatherResult, list, clonedLocation, weatherResult.isClosestLocation());
                return unit;
            }
            case 0: {
                List list = this.widgetIds;
                TidesWidgetPresenter tidesWidgetPresenter = this.presenter;
                WeatherResult weatherResult = (WeatherResult)value;
                TidesWidgetView tidesWidgetView = (TidesWidgetView)tidesWidgetPresenter.view;
                if (tidesWidgetView == null) return unit;
                com.alnelin.api.models.Location location = weatherResult.getWeather().getLocation();
                Location clonedLocation = Location.clone(location);
                tidesWidgetView.showTides(weatherResult, list, clonedLocation, weatherResult.isClosestLocation());
                return unit;
            }
        }
    }
}
