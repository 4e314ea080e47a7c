/*
 * Declares a Dagger assisted factory that builds a RainfallWidgetWorker from a Context and
 * WorkerParameters through WorkerAssistedFactory.
 */
package au.com.alnelin.features.widget.rainfall;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RainfallWidgetWorker_AssistedFactory extends WorkerAssistedFactory<RainfallWidgetWorker> {
}
