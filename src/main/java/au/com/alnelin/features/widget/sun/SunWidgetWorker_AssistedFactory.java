/*
 * Declares a Dagger assisted factory that builds a SunWidgetWorker from a Context and
 * WorkerParameters.
 */
package au.com.alnelin.features.widget.sun;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SunWidgetWorker_AssistedFactory extends WorkerAssistedFactory<SunWidgetWorker> {
}
