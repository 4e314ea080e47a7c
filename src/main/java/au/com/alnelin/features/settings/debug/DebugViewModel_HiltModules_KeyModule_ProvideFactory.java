/*
 * Dagger factory whose get returns Boolean.TRUE on every call; the nested InstanceHolder class is
 * empty.
 */
package au.com.alnelin.features.settings.debug;

import dagger.internal.Factory;

public final class DebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
