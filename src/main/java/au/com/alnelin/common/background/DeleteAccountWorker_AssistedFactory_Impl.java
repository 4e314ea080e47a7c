/*
 * Implements the DeleteAccountWorker assisted factory interface. Its create takes a Context and
 * WorkerParameters and is declared to return a DeleteAccountWorker.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DeleteAccountWorker_AssistedFactory_Impl implements DeleteAccountWorker_AssistedFactory {
  @Override
  public DeleteAccountWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
