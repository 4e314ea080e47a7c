/*
 * Implements Dagger's Factory interface for MeasurementViewModel, exposing get as the method
 * Dagger calls.
 */
package au.com.alnelin.features.settings.measurement;

import dagger.internal.Factory;

public final class MeasurementViewModel_Factory implements Factory<MeasurementViewModel> {
  @Override
  public final MeasurementViewModel get() {
    throw null;
  }
}
