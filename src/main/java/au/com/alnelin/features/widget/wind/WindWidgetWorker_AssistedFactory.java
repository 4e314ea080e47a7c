/*
 * Dagger assisted-factory interface that takes create(Context, WorkerParameters) for
 * WindWidgetWorker from Hilt's WorkerAssistedFactory.
 */
package au.com.alnelin.features.widget.wind;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WindWidgetWorker_AssistedFactory extends WorkerAssistedFactory<WindWidgetWorker> {
}
