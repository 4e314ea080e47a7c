package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.repository.ILocalRepository;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link ILocalRepository} instances.
 */
public final class ApplicationModule_ProvideLocalRepositoryFactory implements Factory<ILocalRepository> {
  @Override
  public final ILocalRepository get() {
    throw null;
  }
}
