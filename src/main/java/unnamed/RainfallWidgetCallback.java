/*
 * A Function1 callback for the rainfall widget. Types 0 to 2 pass a WeatherResult and the target
 * widget ids to the presenter's view. Any other type treats its argument as a Boolean and, when it
 * is false, saves a text entry for each widget. The view is read from the presenter on every call,
 * so a null view makes the weather branches do nothing. Every path returns Unit.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetPresenter;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RainfallWidgetCallback implements Function1 {
    public final int type;
    public final RainfallWidgetPresenter presenter;
    public final List widgetIds;

    public RainfallWidgetCallback(List widgetIds, RainfallWidgetPresenter presenter) {
        // This constructor fixes type to 3, which takes the default Boolean branch.
        this.type = 3;
        this.widgetIds = widgetIds;
        this.presenter = presenter;
    }

    public RainfallWidgetCallback(RainfallWidgetPresenter presenter, List widgetIds, int type) {
        this.type = type;
        this.presenter = presenter;
        this.widgetIds = widgetIds;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        RainfallWidgetPresenter presenter = this.presenter;
        List widgetIds = this.widgetIds;
        switch (this.type) {
            // Types 0, 1 and 2 run identical code.
            case 0: {
                WeatherResult weatherResult = (WeatherResult) value;
                RainfallWidgetView rainfallWidgetView = (RainfallWidgetView) presenter.view;
                if (rainfallWidgetView != null) {
                    // The view receives the result of Location.clone on the weather's location,
                    // along with the result and the widget ids.
                    Location clone = Location.clone(weatherResult.getWeather().getLocation());
                    rainfallWidgetView.showWeather(weatherResult, widgetIds, clone);
                }
                return unit;
            }
            case 1: {
                WeatherResult weatherResult = (WeatherResult) value;
                RainfallWidgetView rainfallWidgetView = (RainfallWidgetView) presenter.view;
                if (rainfallWidgetView != null) {
                    Location clone = Location.clone(weatherResult.getWeather().getLocation());
                    rainfallWidgetView.showWeather(weatherResult, widgetIds, clone);
                }
                return unit;
            }
            case 2: {
                WeatherResult weatherResult = (WeatherResult) value;
                RainfallWidgetView rainfallWidgetView = (RainfallWidgetView) presenter.view;
                if (rainfallWidgetView != null) {
                    Location clone = Location.clone(weatherResult.getWeather().getLocation());
                    rainfallWidgetView.showWeather(weatherResult, widgetIds, clone);
                }
                return unit;
            }
            default:
                // Only false triggers saving; true does nothing. For example, false with ids [3,
                // 7] makes two saveTextEntry calls, each with the rainfall widget type and
                // "app_location". An empty id list makes none.
                if (!((Boolean) value).booleanValue()) {
                    for (Object widgetId : widgetIds) {
                        // Each id must be a Number; its intValue is what gets saved.
                        presenter.getLocalRepository().saveTextEntry(((Number) widgetId).intValue(), WidgetType.RAINFALL.getType(), "app_location");
                    }
                }
                return unit;
        }
    }
}
