/*
 * Maps a location to the result of the presenter's weatherDataUseCase, building a
 * WeatherDataParams around that location on each call. Index 0, index 1 and every other value take
 * identical steps, so the index changes nothing about the request sent.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class WeeklyForecastLocationHandler implements Function1 {
    public final int index;
    public final WeatherWeeklyForecastWidgetPresenter presenter;

    public WeeklyForecastLocationHandler(WeatherWeeklyForecastWidgetPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the value is not a Location, before any
                // params are built.
                Location location = (Location) value;
                // Only the location varies between calls. The other flags are passed as fixed
                // values.
                WeatherDataParams params = new WeatherDataParams(location, null, null, true, false, null, null, null, false, false);
                // Whatever execute returns is handed back unchanged as this function's result.
                return this.presenter.weatherDataUseCase.execute(params);
            case 1:
                Location location2 = (Location) value;
                WeatherDataParams params2 = new WeatherDataParams(location2, null, null, true, false, null, null, null, false, false);
                return this.presenter.weatherDataUseCase.execute(params2);
            default:
                Location location3 = (Location) value;
                WeatherDataParams params3 = new WeatherDataParams(location3, null, null, true, false, null, null, null, false, false);
                return this.presenter.weatherDataUseCase.execute(params3);
        }
    }
}
