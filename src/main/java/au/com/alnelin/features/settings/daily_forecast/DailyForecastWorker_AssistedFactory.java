/*
 * Marks a Dagger assisted factory that extends WorkerAssistedFactory, typed to produce
 * DailyForecastWorker.
 */
package au.com.alnelin.features.settings.daily_forecast;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DailyForecastWorker_AssistedFactory extends WorkerAssistedFactory<DailyForecastWorker> {
}
