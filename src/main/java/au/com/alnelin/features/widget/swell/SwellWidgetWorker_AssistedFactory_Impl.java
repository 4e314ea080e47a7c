/*
 * Implements the swell worker's assisted factory.
 */
package au.com.alnelin.features.widget.swell;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SwellWidgetWorker_AssistedFactory_Impl implements SwellWidgetWorker_AssistedFactory {
  /**
   * create() never reads its Context or WorkerParameters; the throw null raises a
   * NullPointerException.
   */
  @Override
  public SwellWidgetWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
