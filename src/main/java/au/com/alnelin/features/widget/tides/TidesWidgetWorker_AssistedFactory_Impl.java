/*
 * Implements the tides worker's assisted factory.
 */
package au.com.alnelin.features.widget.tides;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class TidesWidgetWorker_AssistedFactory_Impl implements TidesWidgetWorker_AssistedFactory {
  /**
   * create() never reads its Context or WorkerParameters; the throw null raises a
   * NullPointerException.
   */
  @Override
  public TidesWidgetWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
