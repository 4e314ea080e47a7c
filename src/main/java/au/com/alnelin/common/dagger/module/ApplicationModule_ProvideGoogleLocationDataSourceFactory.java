package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.location.GoogleLocationDataSource;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link GoogleLocationDataSource} instances.
 */
public final class ApplicationModule_ProvideGoogleLocationDataSourceFactory implements Factory<GoogleLocationDataSource> {
  @Override
  public final GoogleLocationDataSource get() {
    throw null;
  }
}
