/*
 * Marks an empty interface as a Dagger module for the moon widget worker.
 */
package au.com.alnelin.features.widget.moon;

import dagger.Module;

@Module
public interface MoonWidgetWorker_HiltModule {
}
