/*
 * Implements the assisted factory for the weekly forecast worker.
 */
package au.com.alnelin.features.widget.weeklyForecast;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWeeklyForecastWidgetWorker_AssistedFactory_Impl implements WeatherWeeklyForecastWidgetWorker_AssistedFactory {
  /**
   * create() never reads its Context or WorkerParameters; the throw null raises a
   * NullPointerException, so no worker is built and the exception reaches the caller.
   */
  @Override
  public WeatherWeeklyForecastWidgetWorker create(Context context,
      WorkerParameters workerParameters) {
    throw null;
  }
}
