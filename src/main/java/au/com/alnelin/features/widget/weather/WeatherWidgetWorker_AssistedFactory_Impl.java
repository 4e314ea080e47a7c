/*
 * Implements the weather worker's assisted factory.
 */
package au.com.alnelin.features.widget.weather;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker_AssistedFactory_Impl implements WeatherWidgetWorker_AssistedFactory {
  /**
   * create() never reads its Context or WorkerParameters; the throw null raises a
   * NullPointerException.
   */
  @Override
  public WeatherWidgetWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
