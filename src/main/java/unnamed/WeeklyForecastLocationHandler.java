package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class WeeklyForecastLocationHandler implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ WeatherWeeklyForecastWidgetPresenter presenter;

    public /* synthetic */ WeeklyForecastLocationHandler(WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter, int i) {
        this.index = i;
        this.presenter = weatherWeeklyForecastWidgetPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter = this.presenter;
        // Every index builds the same WeatherDataParams from the given location and runs it
        // through weatherDataUseCase, so the index does not change the request.
        switch (i) {
            case 0:
                Location location = (Location) obj;
                // Only the location varies between calls. The other flags and 1006 are passed as
                // fixed values.
                WeatherDataParams params = new WeatherDataParams(location, null, null, true, false, null, null, null, false, false);
                return weatherWeeklyForecastWidgetPresenter.weatherDataUseCase.execute(params);
            case 1:
                Location location2 = (Location) obj;
                WeatherDataParams params2 = new WeatherDataParams(location2, null, null, true, false, null, null, null, false, false);
                return weatherWeeklyForecastWidgetPresenter.weatherDataUseCase.execute(params2);
            default:
                Location location3 = (Location) obj;
                WeatherDataParams params3 = new WeatherDataParams(location3, null, null, true, false, null, null, null, false, false);
                return weatherWeeklyForecastWidgetPresenter.weatherDataUseCase.execute(params3);
        }
    }
}
