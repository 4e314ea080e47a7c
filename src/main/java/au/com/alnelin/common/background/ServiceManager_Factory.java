/*
 * Implements Dagger's Factory for ServiceManager, and requests are answered through get().
 */
package au.com.alnelin.common.background;

import dagger.internal.Factory;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  @Override
  public ServiceManager get() {
    throw null;
  }
}
