/*
 * Marks an empty interface as a Dagger module for the sun widget worker.
 */
package au.com.alnelin.features.widget.sun;

import dagger.Module;

@Module
public interface SunWidgetWorker_HiltModule {
}
