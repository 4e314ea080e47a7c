/*
 * Creates FileUploadWorker objects: each create call builds a new worker directly from the given
 * context and WorkManager parameters.
 */
package au.com.alnelin.mediaupload;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FileUploadWorker_AssistedFactory_Impl implements FileUploadWorker_AssistedFactory {
  @Override
  public FileUploadWorker create(Context context, WorkerParameters parameters) {
    return new FileUploadWorker(context, parameters);
  }
}
