/*
 * Builds each DeleteCacheFileWorker by passing the given Context and WorkerParameters straight to
 * its constructor, so every create call returns a new instance.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DeleteCacheFileWorker_AssistedFactory_Impl implements DeleteCacheFileWorker_AssistedFactory {
  @Override
  public DeleteCacheFileWorker create(Context context, WorkerParameters workerParams) {
    return new DeleteCacheFileWorker(context, workerParams);
  }
}
