/*
 * Maps a Location to a tides data request for the tides widget. Each invocation builds
 * WeatherDataParams for that location with the TIDES data type and returns whatever the
 * presenter's weather data use case returns from execute. All three variant branches build
 * identical parameters, so the variant does not change the result.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class TidesWidgetLocationAction implements Function1 {

    public final int variant;

    /**
     * Only the presenter is captured, and the location arrives as the argument to invoke.
     */
    public final TidesWidgetPresenter presenter;

    public TidesWidgetLocationAction(TidesWidgetPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // getWeatherDataUseCase is called on every invocation rather than cached here.
                Location location = (Location) value;
                // Only the location and the tides data type are set here; the other fields are
                // null or false. A non-Location argument fails the cast.
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
            case 1:
                Location location2 = (Location) value;
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location2, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
            default:
                Location location3 = (Location) value;
                return this.presenter.getWeatherDataUseCase().execute(new WeatherDataParams(location3, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
        }
    }
}
