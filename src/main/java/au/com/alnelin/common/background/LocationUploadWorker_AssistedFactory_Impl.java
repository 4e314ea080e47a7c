/*
 * Implements the LocationUploadWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters and is declared to return a LocationUploadWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class LocationUploadWorker_AssistedFactory_Impl implements LocationUploadWorker_AssistedFactory {
  @Override
  public LocationUploadWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
