/*
 * Marks, through @AssistedFactory, a WorkerAssistedFactory for LocationWorker, built from Context
 * and WorkerParameters.
 */
package au.com.alnelin.common.background;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory<LocationWorker> {
}
