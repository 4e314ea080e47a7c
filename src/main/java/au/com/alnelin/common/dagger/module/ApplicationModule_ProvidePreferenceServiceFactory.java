package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.content.PreferenceService;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link PreferenceService} instances.
 */
public final class ApplicationModule_ProvidePreferenceServiceFactory implements Factory<PreferenceService> {
  @Override
  public final PreferenceService get() {
    throw null;
  }
}
