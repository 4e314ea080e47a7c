/*
 * Dagger @Module interface for HeartbeatWorker that declares no bindings.
 */
package au.com.alnelin.common.background;

import dagger.Module;

@Module
public interface HeartbeatWorker_HiltModule {
}
