/*
 * Supplies the weekly forecast widget view helper: every get call constructs a new
 * WeatherWeeklyForecastWidgetViewHelperImpl, so callers never share one instance through this
 * factory.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetViewHelper;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetViewHelperImpl;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideWeatherWeeklyForecastWidgetViewHelperFactory implements Factory<WeatherWeeklyForecastWidgetViewHelper> {

    public static final class InstanceHolder {
    }

    @Override public WeatherWeeklyForecastWidgetViewHelper get() {
        return new WeatherWeeklyForecastWidgetViewHelperImpl();
    }
}
