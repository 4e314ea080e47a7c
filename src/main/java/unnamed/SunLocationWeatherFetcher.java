/*
 * Maps a Location to the result of the sun widget presenter's weather-data use case. The
 * WeatherDataParams it builds carries only the location, with every other argument null or false.
 * All three kind branches run the same steps, so the output depends only on the location.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class SunLocationWeatherFetcher implements Function1 {
    public final int kind;
    public final SunWidgetPresenter presenter;

    public SunLocationWeatherFetcher(SunWidgetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Location location = (Location) value;
                // getClass throws NullPointerException for a null location before the use case
                // runs.
                location.getClass();
                WeatherDataParams weatherDataParams = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
                // The use case is fetched from the presenter on every call, not held by this
                // object.
                return this.presenter.getWeatherDataUseCase().execute(weatherDataParams);
            case 1:
                Location location2 = (Location) value;
                location2.getClass();
                WeatherDataParams weatherDataParams2 = new WeatherDataParams(location2, null, null, false, false, null, null, null, false, false);
                return this.presenter.getWeatherDataUseCase().execute(weatherDataParams2);
            default:
                Location location3 = (Location) value;
                location3.getClass();
                WeatherDataParams weatherDataParams3 = new WeatherDataParams(location3, null, null, false, false, null, null, null, false, false);
                return this.presenter.getWeatherDataUseCase().execute(weatherDataParams3);
        }
    }
}
