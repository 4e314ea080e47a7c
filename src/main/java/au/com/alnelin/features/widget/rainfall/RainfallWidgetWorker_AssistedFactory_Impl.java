/*
 * Implements the rainfall worker's assisted factory, where create receives the Context and
 * WorkerParameters that WorkManager supplies for each new RainfallWidgetWorker.
 */
package au.com.alnelin.features.widget.rainfall;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RainfallWidgetWorker_AssistedFactory_Impl implements RainfallWidgetWorker_AssistedFactory {
  @Override
  public final RainfallWidgetWorker create(Context context, WorkerParameters params) {
    throw null;
  }
}
