/*
 * Implements the DeleteCacheWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DeleteCacheWorker_AssistedFactory_Impl implements DeleteCacheWorker_AssistedFactory {
  @Override
  public DeleteCacheWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
