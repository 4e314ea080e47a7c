package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Builds the presenter's weather data request for a location. All three modes currently build
 * identical params, so a change to one case leaves the others unchanged.
 */
public final class WeatherRequestFunction implements Function1 {
    public final int mode;
    public final MoonWidgetPresenter presenter;

    public WeatherRequestFunction(MoonWidgetPresenter moonWidgetPresenter, int i) {
        this.mode = i;
        this.presenter = moonWidgetPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        MoonWidgetPresenter moonWidgetPresenter = this.presenter;
        switch (i) {
            case 0: {
                Location location = (Location) obj;
                // getClass() makes a null location throw NullPointerException before any request
                // is built.
                location.getClass();
                // Only the location varies; the other arguments and the trailing constant are the
                // same for every call.
                return moonWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
            case 1: {
                Location location = (Location) obj;
                location.getClass();
                return moonWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
            default: {
                Location location = (Location) obj;
                location.getClass();
                return moonWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            }
        }
    }
}
