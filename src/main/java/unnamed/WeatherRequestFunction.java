/*
 * Function1 that turns a Location into the result of the presenter's weather-data use case. It
 * builds WeatherDataParams from that location and fixed values, and returns whatever execute
 * returns.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class WeatherRequestFunction implements Function1 {
    /**
     * Every branch makes the same call, so the result does not depend on this value.
     */
    public final int mode;
    public final MoonWidgetPresenter presenter;

    public WeatherRequestFunction(MoonWidgetPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                Location location = (Location) value;
                // A null location throws NullPointerException here, before the use case runs.
                location.getClass();
                // Only the location varies; the other arguments are the same for every
                // call.
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
            case 1: {
                Location location = (Location) value;
                location.getClass();
                // Makes the same request as mode 0.
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
            default: {
                Location location = (Location) value;
                location.getClass();
                // Any mode other than 0 or 1 lands here and behaves the same.
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
        }
    }
}
