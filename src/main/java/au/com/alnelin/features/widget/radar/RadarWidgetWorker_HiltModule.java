/*
 * Marks an empty interface as a Dagger module for the radar widget worker.
 */
package au.com.alnelin.features.widget.radar;

import dagger.Module;

@Module
public interface RadarWidgetWorker_HiltModule {
}
