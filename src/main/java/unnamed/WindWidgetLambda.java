/*
 * Turns a Location into the presenter's weather-data request: each call builds a WeatherDataParams
 * for that location and returns whatever the use case's execute gives back. All three kinds, 0, 1
 * and the default, run the same code.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.wind.WindWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class WindWidgetLambda implements Function1 {
    public final int kind;
    public final WindWidgetPresenter presenter;

    public WindWidgetLambda(WindWidgetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        Location location;
        WeatherDataParams weatherDataParams;
        // The branches are identical, so editing one changes behavior only for its own kind.
        switch (this.kind) {
            case 0:
                location = (Location) value;
                // Only the location is set; every other position is null or false, so no option
                // besides the location is supplied.
                weatherDataParams = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
                return this.presenter.weatherDataUseCase.execute(weatherDataParams);
            case 1:
                location = (Location) value;
                weatherDataParams = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
                return this.presenter.weatherDataUseCase.execute(weatherDataParams);
            default:
                location = (Location) value;
                weatherDataParams = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
                return this.presenter.weatherDataUseCase.execute(weatherDataParams);
        }
    }
}
