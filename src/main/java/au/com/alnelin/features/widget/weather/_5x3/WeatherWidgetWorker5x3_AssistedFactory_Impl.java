/*
 * Implements the assisted factory for the 5x3 weather worker.
 */
package au.com.alnelin.features.widget.weather._5x3;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker5x3_AssistedFactory_Impl implements WeatherWidgetWorker5x3_AssistedFactory {
  /**
   * create() never reads its Context or WorkerParameters; the throw null raises a
   * NullPointerException and yields no worker.
   */
  @Override
  public WeatherWidgetWorker5x3 create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
