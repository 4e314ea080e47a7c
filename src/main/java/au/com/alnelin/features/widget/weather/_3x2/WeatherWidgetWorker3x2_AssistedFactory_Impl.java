package au.com.alnelin.features.widget.weather._3x2;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker3x2_AssistedFactory_Impl implements WeatherWidgetWorker3x2_AssistedFactory {
  @Override
  public WeatherWidgetWorker3x2 create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
