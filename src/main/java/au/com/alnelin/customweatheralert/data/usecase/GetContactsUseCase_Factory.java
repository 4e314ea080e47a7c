/*
 * Builds GetContactsUseCase objects for Dagger from an IDatabaseRepository provider and a
 * RemoteRepository provider. get() reads both and passes them to newInstance, which runs the use
 * case constructor, so each call returns a new use case; create() only wraps the providers in a
 * new factory.
 */
package au.com.alnelin.customweatheralert.data.usecase;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetContactsUseCase_Factory(Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override // dagger.internal.Factory
  public final GetContactsUseCase get() {
    // The database repository is passed first and the remote one second, matching the
    // constructor's parameters.
    return newInstance(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static GetContactsUseCase_Factory create(
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetContactsUseCase_Factory(databaseRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can skip the providers.
   */
  public static GetContactsUseCase newInstance(IDatabaseRepository databaseRepository,
      RemoteRepository remoteRepository) {
    return new GetContactsUseCase(databaseRepository, remoteRepository);
  }
}
