/*
 * Declares the Dagger assisted factory that Hilt's WorkManager integration uses to build
 * WarningNotificationWorker instances.
 */
package au.com.alnelin.common.background;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WarningNotificationWorker_AssistedFactory extends WorkerAssistedFactory<WarningNotificationWorker> {
}
