package au.com.alnelin.inlinemaps.data;

import dagger.internal.Factory;

/**
 * Dagger Factory binding through which the graph obtains WWRepository instances.
 */
public final class WWRepository_Factory implements Factory<WWRepository> {
  @Override
  public WWRepository get() {
    throw null;
  }
}
