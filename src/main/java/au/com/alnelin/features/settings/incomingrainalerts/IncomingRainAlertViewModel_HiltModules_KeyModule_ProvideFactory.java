/*
 * Dagger factory whose get always yields Boolean.TRUE; it keeps no state, and its nested
 * InstanceHolder class is empty.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import dagger.internal.Factory;

public final class IncomingRainAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
