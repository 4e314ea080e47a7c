/*
 * Implements the RainAlertNotificationWorker assisted factory interface. Its create takes a
 * Context and WorkerParameters and is declared to return a RainAlertNotificationWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RainAlertNotificationWorker_AssistedFactory_Impl implements RainAlertNotificationWorker_AssistedFactory {
  @Override
  public RainAlertNotificationWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
