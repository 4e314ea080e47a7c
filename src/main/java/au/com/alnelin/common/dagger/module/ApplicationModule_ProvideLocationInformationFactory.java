package au.com.alnelin.common.dagger.module;

import au.com.alnelin.LocationInformation;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link LocationInformation} instances.
 */
public final class ApplicationModule_ProvideLocationInformationFactory implements Factory<LocationInformation> {
  @Override
  public final LocationInformation get() {
    throw null;
  }
}
