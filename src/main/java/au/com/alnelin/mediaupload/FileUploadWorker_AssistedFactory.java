/*
 * Dagger assisted-factory interface that takes create(Context, WorkerParameters) for
 * FileUploadWorker from Hilt's WorkerAssistedFactory.
 */
package au.com.alnelin.mediaupload;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FileUploadWorker_AssistedFactory extends WorkerAssistedFactory<FileUploadWorker> {
}
