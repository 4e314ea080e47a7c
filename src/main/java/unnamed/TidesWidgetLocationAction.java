package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Maps a Location to a tides data request from the presenter's use case.
 */
public final class TidesWidgetLocationAction implements Function1 {

    public final int variant;

    public final TidesWidgetPresenter presenter;

    public TidesWidgetLocationAction(TidesWidgetPresenter tidesWidgetPresenter, int variant) {
        this.variant = variant;
        this.presenter = tidesWidgetPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        TidesWidgetPresenter tidesWidgetPresenter = this.presenter;
        // All three variants build the same request. Changing one without the others makes them
        // behave differently.
        switch (variant) {
            case 0:
                Location location = (Location) obj;
                // Only the location and the tides data type are set here; the other fields are
                // null, false or the fixed number shown. A non-Location argument fails the cast.
                return tidesWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
            case 1:
                Location location2 = (Location) obj;
                return tidesWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location2, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
            default:
                Location location3 = (Location) obj;
                return tidesWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location3, null, null, false, false, LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false));
        }
    }
}
