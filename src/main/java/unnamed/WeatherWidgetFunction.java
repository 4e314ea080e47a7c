/*
 * Builds RxJava Observables that load weather and warnings for the widget presenter, chosen by the
 * int given at construction. A Location input yields a weather load, which case 0 also maps with
 * that location. A WeatherResult, or a Pair of a WeatherResult and WarningsDataParams, yields a
 * warnings load mapped together with that weather result. Each Observable is returned without
 * being subscribed to.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.usecase.WarningsDataParams;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.weather.WeatherWidgetPresenter;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WeatherWidgetFunction implements Function1 {

    public final WeatherWidgetPresenter presenter;

    public final int file;

    @Override
    public final Object invoke(Object value) {
        switch (this.file) {
            case 0: {
                Location location = (Location) value;
                // Cases 0 and 2 build WeatherDataParams with identical arguments, so both request
                // the same weather data for a location.
                WeatherDataParams weatherDataParams = new WeatherDataParams(location, null, null, true, false, null, null, 1006);
                Observable weatherObservable = this.presenter.weatherDataUseCase.loadWeather(weatherDataParams);
                WarningsParamsMapper warningsParamsMapper = new WarningsParamsMapper(location, 0);
                // Each weather emission passes through the location-bound mapper via
                // RxLambdaAdapter variant 1.
                Observable mapped = weatherObservable.map(new RxLambdaAdapter(warningsParamsMapper, 1));

                return mapped;
            }
            case 1: {
                Pair pairWeatherAndParams = (Pair) value;
                // Both halves of the pair are cast, so a Pair holding other types fails with
                // ClassCastException here.
                WeatherResult weatherResult = (WeatherResult) pairWeatherAndParams.getFirst();
                WarningsDataParams warningParams = (WarningsDataParams) pairWeatherAndParams.getSecond();
                Observable warningsObservable = this.presenter.warningListUseCase.loadWarnings(warningParams);
                WeatherWarningsPairMapper weatherWarningsPairMapper = new WeatherWarningsPairMapper(weatherResult, 1);
                Observable mapped = warningsObservable.map(new RxLambdaAdapter(weatherWarningsPairMapper, 3));

                return mapped;
            }
            case 2: {
                Location location2 = (Location) value;
                WeatherDataParams weatherParams = new WeatherDataParams(location2, null, null, true, false, null, null, 1006);
                return this.presenter.weatherDataUseCase.loadWeather(weatherParams);
            }
            default: {
                WeatherResult weatherResult2 = (WeatherResult) value;
                // Warnings are requested for the location carried inside the weather result. A
                // null from getWeather throws here.
                WarningsDataParams warningsParams = new WarningsDataParams(weatherResult2.getWeather().getLocation());
                Observable warningsObservable = this.presenter.warningListUseCase.loadWarnings(warningsParams);
                WeatherWarningsPairMapper weatherWarningsPairMapper2 = new WeatherWarningsPairMapper(weatherResult2, 0);
                // This differs from case 1 only in where the params come from and in the mapper
                // and adapter variants, 0 and 2.
                Observable mapped = warningsObservable.map(new RxLambdaAdapter(weatherWarningsPairMapper2, 2));

                return mapped;
            }
        }
    }

    public WeatherWidgetFunction(WeatherWidgetPresenter weatherWidgetPresenter, int i) {
        this.file = i;
        this.presenter = weatherWidgetPresenter;
    }
}
