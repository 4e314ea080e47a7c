/*
 * Implements the LocationWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class LocationWorker_AssistedFactory_Impl implements LocationWorker_AssistedFactory {
  @Override
  public LocationWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
