/*
 * Implements the RainAlertRepairWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters and is declared to return a RainAlertRepairWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RainAlertRepairWorker_AssistedFactory_Impl implements RainAlertRepairWorker_AssistedFactory {
  @Override
  public RainAlertRepairWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
