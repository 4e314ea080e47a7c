package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.repository.IRemoteRepository;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link IRemoteRepository} instances.
 */
public final class ApplicationModule_ProvideRemoteRepositoryFactory implements Factory<IRemoteRepository> {
  @Override
  public final IRemoteRepository get() {
    throw null;
  }
}
