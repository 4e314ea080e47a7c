/*
 * Dagger factory returning Boolean.TRUE from each get call, with an empty nested InstanceHolder.
 */
package au.com.alnelin.features.settings.measurement;

import dagger.internal.Factory;

public final class MeasurementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
