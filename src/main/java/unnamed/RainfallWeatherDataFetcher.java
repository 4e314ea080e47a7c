/*
 * Turns a Location into a weather-data request through the presenter's use case. Every kind builds
 * the same WeatherDataParams: only the location is set, and every other field is null or false. It
 * then returns whatever execute yields.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class RainfallWeatherDataFetcher implements Function1 {
    public final int kind;
    public final RainfallWidgetPresenter presenter;

    public RainfallWeatherDataFetcher(RainfallWidgetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                // getClass throws NullPointerException on a null location, so the use case is
                // never called without one.
                Location location = (Location) value;
                location.getClass();
                // The use case is fetched from the presenter on each invocation, not kept in this
                // object.
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            case 1:
                Location location2 = (Location) value;
                location2.getClass();
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location2, null, null, false, false, null, null, null, false, false));
            case 0:
                Location location3 = (Location) value;
                location3.getClass();
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location3, null, null, false, false, null, null, null, false, false));
            default:
                Location location4 = (Location) value;
                location4.getClass();
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location4, null, null, false, false, null, null, null, false, false));
        }
    }
}
