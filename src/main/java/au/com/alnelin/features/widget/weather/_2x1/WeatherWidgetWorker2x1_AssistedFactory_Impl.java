package au.com.alnelin.features.widget.weather._2x1;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WeatherWidgetWorker2x1_AssistedFactory_Impl implements WeatherWidgetWorker2x1_AssistedFactory {
  @Override
  public WeatherWidgetWorker2x1 create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
