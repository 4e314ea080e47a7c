/*
 * Concrete class for the SyncAccountInfoWorker assisted factory interface; its create method takes
 * a context and the worker parameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SyncAccountInfoWorker_AssistedFactory_Impl implements SyncAccountInfoWorker_AssistedFactory {
  @Override
  public final SyncAccountInfoWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
