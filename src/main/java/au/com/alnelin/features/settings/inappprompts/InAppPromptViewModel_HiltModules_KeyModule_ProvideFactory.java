/*
 * Dagger factory that hands out Boolean.TRUE on every get call, with an empty nested
 * InstanceHolder.
 */
package au.com.alnelin.features.settings.inappprompts;

import dagger.internal.Factory;

public final class InAppPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
