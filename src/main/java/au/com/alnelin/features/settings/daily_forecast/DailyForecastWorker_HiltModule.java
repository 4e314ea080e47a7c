/*
 * Empty Dagger module interface for DailyForecastWorker, declaring no bindings.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.Module;

@Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface DailyForecastWorker_HiltModule {
}
