/*
 * Supplies a Boolean binding whose get() returns Boolean.TRUE on every call; the nested
 * InstanceHolder declares no members.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.internal.Factory;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
