package au.com.alnelin.features.widget.weather._5x2;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker5x2_AssistedFactory_Impl implements WeatherWidgetWorker5x2_AssistedFactory {
  @Override
  public WeatherWidgetWorker5x2 create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
