/*
 * Implements the WindWidgetWorker assisted factory, whose create receives the Android context and
 * WorkManager parameters for each worker.
 */
package au.com.alnelin.features.widget.wind;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WindWidgetWorker_AssistedFactory_Impl implements WindWidgetWorker_AssistedFactory {
  @Override
  public WindWidgetWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
