package au.com.alnelin.features.widget.weather._5x1;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker5x1_AssistedFactory_Impl implements WeatherWidgetWorker5x1_AssistedFactory {
  @Override
  public WeatherWidgetWorker5x1 create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
