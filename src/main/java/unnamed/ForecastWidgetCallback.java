/*
 * Callbacks for the weekly forecast widget presenter that either store a location choice for a set
 * of widgets or push loaded weather into the presenter's view. Kind 0 receives a Boolean and, only
 * when it is false, records each widget index in the captured list as following the app location.
 * The other kinds receive a Pair of weather result and warnings array and, when the presenter has
 * a view, hand the weather, the index list, a cloned location and the warnings to it. The
 * two-argument constructor always gives kind 0; the three-argument one takes the kind explicitly.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetView;

import com.alnelin.api.models.warnings.Warning;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForecastWidgetCallback implements Function1 {
    public final int kind;
    /**
     * Widget indices the callback acts on. Kind 0 saves an entry for each one, and the display
     * kinds pass the whole list to the view unchanged.
     */
    public final List indices;
    public final WeatherWeeklyForecastWidgetPresenter presenter;

    public ForecastWidgetCallback(List list, WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter) {
        this.kind = 0;
        this.indices = list;
        this.presenter = weatherWeeklyForecastWidgetPresenter;
    }

    public ForecastWidgetCallback(WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter, List list, int i) {
        this.kind = i;
        this.presenter = weatherWeeklyForecastWidgetPresenter;
        this.indices = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (!((Boolean) obj).booleanValue()) {
                    Iterator it = this.indices.iterator();
                    while (it.hasNext()) {
                        // Each index is narrowed to int and saved under the weather forecast
                        // widget type with the fixed value "app_location". An empty list saves
                        // nothing, and a true argument skips the loop entirely.
                        this.presenter.localRepository.saveWidgetLocation((int) ((Number) it.next()).intValue(), WidgetType.WEATHER_FORECAST.getType(), "app_location");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                WeatherWeeklyForecastWidgetView weatherWeeklyForecastWidgetView = (WeatherWeeklyForecastWidgetView) this.presenter.view;
                // The view can be null, and in that case the data is dropped and Unit is returned
                // without error.
                if (weatherWeeklyForecastWidgetView != null) {
                    Object firstValue = pair.a;
                    // getClass throws on a null weather result or warnings array, so a Pair with
                    // either half null fails here instead of reaching the view.
                    firstValue.getClass();
                    WeatherResult weatherResult = (WeatherResult) firstValue;
                    Object weatherValue = pair.a;
                    // The location is taken from inside the weather result itself and passed
                    // through Location.clone before it is handed over.
                    Location clone = Location.clone(((WeatherResult) weatherValue).getWeather().getLocation());
                    clone.getClass();
                    Object warningsValue = pair.b;
                    warningsValue.getClass();
                    weatherWeeklyForecastWidgetView.showWeatherData(weatherResult, this.indices, clone, (Warning[]) warningsValue);
                }
                return Unit.INSTANCE;
            case 2:
                Pair pair2 = (Pair) obj;
                WeatherWeeklyForecastWidgetView weatherWeeklyForecastWidgetView2 = (WeatherWeeklyForecastWidgetView) this.presenter.view;
                // Kinds 2 and default repeat the kind 1 steps exactly, so any change to the
                // display logic has to be made in all three branches.
                if (weatherWeeklyForecastWidgetView2 != null) {
                    Object firstValue2 = pair2.a;
                    firstValue2.getClass();
                    WeatherResult weatherResult2 = (WeatherResult) firstValue2;
                    Object weatherValue2 = pair2.a;
                    Location clone2 = Location.clone(((WeatherResult) weatherValue2).getWeather().getLocation());
                    clone2.getClass();
                    Object warningsValue2 = pair2.b;
                    warningsValue2.getClass();
                    weatherWeeklyForecastWidgetView2.showWeatherData(weatherResult2, this.indices, clone2, (Warning[]) warningsValue2);
                }
                return Unit.INSTANCE;
            default:
                Pair pair3 = (Pair) obj;
                WeatherWeeklyForecastWidgetView weatherWeeklyForecastWidgetView3 = (WeatherWeeklyForecastWidgetView) this.presenter.view;
                if (weatherWeeklyForecastWidgetView3 != null) {
                    Object firstValue3 = pair3.a;
                    firstValue3.getClass();
                    WeatherResult weatherResult3 = (WeatherResult) firstValue3;
                    Object weatherValue3 = pair3.a;
                    Location clone3 = Location.clone(((WeatherResult) weatherValue3).getWeather().getLocation());
                    clone3.getClass();
                    Object warningsValue3 = pair3.b;
                    warningsValue3.getClass();
                    weatherWeeklyForecastWidgetView3.showWeatherData(weatherResult3, this.indices, clone3, (Warning[]) warningsValue3);
                }
                return Unit.INSTANCE;
        }
    }
}
