/*
 * Dagger Factory whose get() returns Boolean.TRUE on every call; its nested InstanceHolder is
 * empty.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.internal.Factory;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
