package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Turns a location into the sun widget presenter's weather data request and returns the result of
 * execute unchanged.
 */
public final class SunLocationWeatherFetcher implements Function1 {
    public final int kind;
    public final SunWidgetPresenter presenter;

    public SunLocationWeatherFetcher(SunWidgetPresenter sunWidgetPresenter, int i) {
        this.kind = i;
        this.presenter = sunWidgetPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SunWidgetPresenter sunWidgetPresenter = this.presenter;
        // Every kind builds the same parameters, so the kind value never changes the request.
        switch (i) {
            case 0:
                Location location = (Location) obj;
                // A null location throws NullPointerException here, before any request is built.
                location.getClass();
                WeatherDataParams weatherDataParams = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
                return sunWidgetPresenter.getWeatherDataUseCase().execute(weatherDataParams);
            case 1:
                Location location2 = (Location) obj;
                location2.getClass();
                WeatherDataParams weatherDataParams2 = new WeatherDataParams(location2, null, null, false, false, null, null, null, false, false);
                return sunWidgetPresenter.getWeatherDataUseCase().execute(weatherDataParams2);
            default:
                Location location3 = (Location) obj;
                location3.getClass();
                WeatherDataParams weatherDataParams3 = new WeatherDataParams(location3, null, null, false, false, null, null, null, false, false);
                return sunWidgetPresenter.getWeatherDataUseCase().execute(weatherDataParams3);
        }
    }
}
