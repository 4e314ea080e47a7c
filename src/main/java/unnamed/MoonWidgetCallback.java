/*
 * Handles results for a moon widget presenter, using a shared list of location ids. Mode 0 takes a
 * boolean and, when it is false, saves a text entry for each id. Every other mode takes a weather
 * result, converts its API location into the app model with Location.clone, and passes the result,
 * ids and location to the attached view.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter;
import au.com.alnelin.features.widget.moon.MoonWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoonWidgetCallback implements Function1
{
    public final int mode;
    public final List locationIds;
    public final MoonWidgetPresenter presenter;

    public MoonWidgetCallback(MoonWidgetPresenter presenter, List locationIds, int mode) {
        this.mode = mode;
        this.locationIds = locationIds;
        this.presenter = presenter;
    }

    /**
     * This shorthand constructor fixes the mode at 0, the branch that takes a boolean.
     */
    public MoonWidgetCallback(List locationIds, MoonWidgetPresenter presenter) {
        this.mode = 0;
        this.locationIds = locationIds;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        List locationIds = this.locationIds;
        MoonWidgetPresenter presenter = this.presenter;
        switch (this.mode) {
            case 0:
                Boolean fresh = (Boolean) value;
                // Only false triggers the save; true leaves storage untouched. Each id is read as
                // a Number, so the list must hold numeric values. The same text is written under
                // the moon widget type for each one, so ids [3, 7] give two writes.
                if (!fresh.booleanValue()) {
                    Iterator it = locationIds.iterator();
                    while (it.hasNext()) {
                        presenter.getLocalRepository().saveTextEntry(((Number) it.next()).intValue(), WidgetType.MOON.getType(), "app_location");
                    }
                }
                return unit;
            case 1:
                WeatherResult result = (WeatherResult) value;
                // Modes 1 and 2 and the default branch take identical steps. When presenter.view
                // is null, the result is dropped and no location conversion happens.
                MoonWidgetView moonWidgetView = (MoonWidgetView) presenter.view;
                if (moonWidgetView != null) {
                    com.alnelin.api.models.Location location = result.getWeather().getLocation();
                    Location clone = Location.clone(location);
                    moonWidgetView.showWeather(result, locationIds, clone);
                }
                return unit;
            case 2:
                WeatherResult result2 = (WeatherResult) value;
                MoonWidgetView moonWidgetView2 = (MoonWidgetView) presenter.view;
                if (moonWidgetView2 != null) {
                    com.alnelin.api.models.Location location2 = result2.getWeather().getLocation();
                    Location clone2 = Location.clone(location2);
                    moonWidgetView2.showWeather(result2, locationIds, clone2);
                }
                return unit;
            default:
                WeatherResult result3 = (WeatherResult) value;
                MoonWidgetView moonWidgetView3 = (MoonWidgetView) presenter.view;
                if (moonWidgetView3 != null) {
                    com.alnelin.api.models.Location location3 = result3.getWeather().getLocation();
                    Location clone3 = Location.clone(location3);
                    moonWidgetView3.showWeather(result3, locationIds, clone3);
                }
                return unit;
        }
    }
}
