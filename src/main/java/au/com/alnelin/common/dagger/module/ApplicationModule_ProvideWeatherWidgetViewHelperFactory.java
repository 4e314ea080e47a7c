/*
 * Supplies the weather widget view helper; each get call returns a newly constructed
 * WeatherWidgetViewHelperImpl rather than a shared one.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelper;
import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideWeatherWidgetViewHelperFactory implements Factory<WeatherWidgetViewHelper> {

    public static final class InstanceHolder {
    }

    @Override public WeatherWidgetViewHelper get() {
        return new WeatherWidgetViewHelperImpl();
    }
}
