/*
 * Declares a Dagger assisted factory that builds a RadarWidgetWorker from a Context and
 * WorkerParameters through WorkerAssistedFactory.
 */
package au.com.alnelin.features.widget.radar;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RadarWidgetWorker_AssistedFactory extends WorkerAssistedFactory<RadarWidgetWorker> {
}
