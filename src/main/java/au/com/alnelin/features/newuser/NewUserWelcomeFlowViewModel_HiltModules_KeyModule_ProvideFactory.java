/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE on every call and holds no state of
 * its own.
 */
package au.com.alnelin.features.newuser;

import dagger.internal.Factory;

public final class NewUserWelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
