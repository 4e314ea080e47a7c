/*
 * Implements the worker's assisted factory, whose create method takes the Android Context and the
 * WorkManager WorkerParameters supplied for one worker.
 */
package au.com.alnelin.features.graphs;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DefaultGraphLocationChangeWorker_AssistedFactory_Impl implements DefaultGraphLocationChangeWorker_AssistedFactory {
  @Override
  public final DefaultGraphLocationChangeWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
