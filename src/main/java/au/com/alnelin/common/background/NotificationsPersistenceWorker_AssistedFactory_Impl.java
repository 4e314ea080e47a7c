/*
 * Implements the NotificationsPersistenceWorker assisted factory interface. Its create takes a
 * Context and WorkerParameters and is declared to return a NotificationsPersistenceWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NotificationsPersistenceWorker_AssistedFactory_Impl implements NotificationsPersistenceWorker_AssistedFactory {
  @Override
  public NotificationsPersistenceWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
