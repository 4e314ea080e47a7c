/*
 * Implements the DailyForecastWorker assisted factory; create receives an application Context and
 * the WorkerParameters of one worker and returns a DailyForecastWorker.
 */
package au.com.alnelin.features.settings.daily_forecast;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastWorker_AssistedFactory_Impl implements DailyForecastWorker_AssistedFactory {
  @Override
  public final DailyForecastWorker create(Context appContext, WorkerParameters params) {
    throw null;
  }
}
