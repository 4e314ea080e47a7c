/*
 * Implements the CustomAlertNotificationWorker assisted factory interface. Its create takes a
 * Context and WorkerParameters and is declared to return a CustomAlertNotificationWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class CustomAlertNotificationWorker_AssistedFactory_Impl implements CustomAlertNotificationWorker_AssistedFactory {
  @Override
  public CustomAlertNotificationWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
