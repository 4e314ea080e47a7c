package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class RainfallWeatherDataFetcher implements Function1 {
    public final int kind;
    public final RainfallWidgetPresenter presenter;

    public RainfallWeatherDataFetcher(RainfallWidgetPresenter rainfallWidgetPresenter, int kind) {
        this.kind = kind;
        this.presenter = rainfallWidgetPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches build the same request, so kind does not change what is fetched. Only
        // the location varies from call to call, and every other parameter is fixed.
        switch (this.kind) {
            case 2:
                Location location = (Location) obj;
                RainfallWidgetPresenter rainfallWidgetPresenter = this.presenter;
                // A null location throws NullPointerException here, before the use case is called.
                location.getClass();
                return rainfallWidgetPresenter.getWeatherDataUseCase().execute(new WeatherDataParams(location, null, null, false, false, null, null, null, false, false));
            case 1:
                Location location2 = (Location) obj;
                RainfallWidgetPresenter rainfallWidgetPresenter2 = this.presenter;
                location2.getClass();
                return rainfallWidgetPresenter2.getWeatherDataUseCase().execute(new WeatherDataParams(location2, null, null, false, false, null, null, null, false, false));
            case 0:
                Location location3 = (Location) obj;
                RainfallWidgetPresenter rainfallWidgetPresenter3 = this.presenter;
                location3.getClass();
                return rainfallWidgetPresenter3.getWeatherDataUseCase().execute(new WeatherDataParams(location3, null, null, false, false, null, null, null, false, false));
            default:
                Location location4 = (Location) obj;
                RainfallWidgetPresenter rainfallWidgetPresenter4 = this.presenter;
                location4.getClass();
                return rainfallWidgetPresenter4.getWeatherDataUseCase().execute(new WeatherDataParams(location4, null, null, false, false, null, null, null, false, false));
        }
    }
}
