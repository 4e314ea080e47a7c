/*
 * Dagger assisted factory for DefaultGraphLocationChangeWorker, which inherits its create
 * signature from Hilt's WorkerAssistedFactory.
 */
package au.com.alnelin.features.graphs;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DefaultGraphLocationChangeWorker_AssistedFactory extends WorkerAssistedFactory<DefaultGraphLocationChangeWorker> {
}
