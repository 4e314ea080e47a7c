/*
 * Declares a Dagger assisted factory that builds a MoonWidgetWorker from a Context and
 * WorkerParameters through WorkerAssistedFactory.
 */
package au.com.alnelin.features.widget.moon;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MoonWidgetWorker_AssistedFactory extends WorkerAssistedFactory<MoonWidgetWorker> {
}
