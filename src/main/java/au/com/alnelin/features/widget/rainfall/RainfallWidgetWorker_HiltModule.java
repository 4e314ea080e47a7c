/*
 * Marks an empty interface as a Dagger module for the rainfall widget worker.
 */
package au.com.alnelin.features.widget.rainfall;

import dagger.Module;

@Module
public interface RainfallWidgetWorker_HiltModule {
}
