/*
 * Concrete class for the WarningNotificationWorker assisted factory interface; its create method
 * takes a context and the worker parameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WarningNotificationWorker_AssistedFactory_Impl implements WarningNotificationWorker_AssistedFactory {
  @Override
  public final WarningNotificationWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
