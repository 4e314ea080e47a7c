/*
 * Implements the UV worker's assisted factory.
 */
package au.com.alnelin.features.widget.uv;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UvWidgetWorker_AssistedFactory_Impl implements UvWidgetWorker_AssistedFactory {
  /**
   * create() never reads its arguments; the throw null raises a NullPointerException.
   */
  @Override
  public UvWidgetWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
