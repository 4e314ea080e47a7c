/*
 * Callbacks for the wind widget presenter, chosen by kind. Kind 0 takes a Boolean and, when it is
 * false, stores "app_location" as a WIND text entry for each widget id. Kinds 1, 2 and any other
 * value take a WeatherResult and, if the presenter currently has a view, show it for the same
 * widget ids. The two-argument constructor fixes kind at 0, while the three-argument one lets the
 * caller choose it.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.wind.WindWidgetPresenter;
import au.com.alnelin.features.widget.wind.WindWidgetView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindWidgetUpdateCallback implements Function1 {
    public final List widgetIds;
    public final WindWidgetPresenter this$0;
    public final int kind;

    /**
     * Builds only the kind 0 callback.
     */
    public WindWidgetUpdateCallback(List widgetIds, WindWidgetPresenter presenter) {
        this.kind = 0;
        this.widgetIds = widgetIds;
        this$0 = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A true value leaves stored entries untouched, and an empty widgetIds list writes
                // nothing either way.
                if (!((Boolean) value).booleanValue()) {
                    for (Object element : this.widgetIds) {
                        // Each element must be a Number; its int value is the key under which the
                        // entry is saved.
                        int widgetId = ((Number) element).intValue();
                        this$0.getLocalRepository().saveTextEntry(widgetId, WidgetType.WIND.getType(), "app_location");
                    }
                }
                return Unit.INSTANCE;

            case 1:
                WeatherResult lastKnownWeather = (WeatherResult) value;
                // The view is read at invoke time; when it is null, the result is dropped and Unit
                // is still returned.
                WindWidgetView windWidgetView = (WindWidgetView) this$0.view;
                if (windWidgetView != null) {
                    // The location handed to showWeather comes from Location.clone applied to the
                    // weather's location.
                    Location location = Location.clone(lastKnownWeather.getWeather()
                            .getLocation());
                    windWidgetView.showWeather(lastKnownWeather, this.widgetIds, location);
                }
                return Unit.INSTANCE;

            case 2:
                // Case 2 and the default branch repeat case 1 step for step.
                WeatherResult result2 = (WeatherResult) value;
                WindWidgetView windWidgetView2 = (WindWidgetView) this$0.view;
                if (windWidgetView2 != null) {
                    Location location2 = Location.clone(result2.getWeather()
                            .getLocation());
                    windWidgetView2.showWeather(result2, this.widgetIds, location2);
                }
                return Unit.INSTANCE;

            default:
                WeatherResult result3 = (WeatherResult) value;
                WindWidgetView windWidgetView3 = (WindWidgetView) this$0.view;
                if (windWidgetView3 != null) {
                    Location location3 = Location.clone(result3.getWeather()
                            .getLocation());
                    windWidgetView3.showWeather(result3, this.widgetIds, location3);
                }
                return Unit.INSTANCE;
        }
    }

    public WindWidgetUpdateCallback(WindWidgetPresenter presenter, List widgetIds, int kind) {
        this.kind = kind;
        this$0 = presenter;
        this.widgetIds = widgetIds;
    }
}
