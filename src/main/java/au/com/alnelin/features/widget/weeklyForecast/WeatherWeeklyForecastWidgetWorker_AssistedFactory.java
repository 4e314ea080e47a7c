/*
 * Dagger assisted factory that, through Hilt's WorkerAssistedFactory, declares a create(Context,
 * WorkerParameters) method returning a WeatherWeeklyForecastWidgetWorker.
 */
package au.com.alnelin.features.widget.weeklyForecast;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WeatherWeeklyForecastWidgetWorker_AssistedFactory extends WorkerAssistedFactory<WeatherWeeklyForecastWidgetWorker> {
}
