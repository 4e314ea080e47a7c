package au.com.alnelin.common.dagger;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link LocationInformationImpl} instances.
 */
public final class LocationInformationImpl_Factory implements Factory<LocationInformationImpl> {
  @Override
  public final LocationInformationImpl get() {
    throw null;
  }
}
