/*
 * Turns a Location into a swell data request. It builds WeatherDataParams for that location with
 * the SWELL data type and returns the result of the presenter's weather data use case execute
 * call. Both modes do the same.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.swell.SwellWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class SwellWidgetLocationHandler implements Function1 {
    public final int mode;
    public final SwellWidgetPresenter presenter;

    public SwellWidgetLocationHandler(SwellWidgetPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                Location location = (Location)arg;
                // Only the location and data type are set, and the other positional arguments stay
                // null or false. The use case is fetched from the presenter on every call.
                WeatherDataParams params = new WeatherDataParams(location, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.SWELL, null, null, false, false);
                return this.presenter.getWeatherDataUseCase().execute(params);
            }
        }
        Location location = (Location)arg;
        WeatherDataParams params = new WeatherDataParams(location, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.SWELL, null, null, false, false);
        return this.presenter.getWeatherDataUseCase().execute(params);
    }
}
