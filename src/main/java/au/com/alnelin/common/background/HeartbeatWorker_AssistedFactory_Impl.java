/*
 * Implements the HeartbeatWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class HeartbeatWorker_AssistedFactory_Impl implements HeartbeatWorker_AssistedFactory {
  @Override
  public HeartbeatWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
