/*
 * Dagger assisted factory declaring, via Hilt's WorkerAssistedFactory, create(Context,
 * WorkerParameters) for UvWidgetWorker.
 */
package au.com.alnelin.features.widget.uv;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UvWidgetWorker_AssistedFactory extends WorkerAssistedFactory<UvWidgetWorker> {
}
