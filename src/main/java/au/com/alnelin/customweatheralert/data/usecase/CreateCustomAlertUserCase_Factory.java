/*
 * Builds CreateCustomAlertUserCase objects for Dagger from two providers, one for an
 * IDatabaseRepository and one for a RemoteRepository. get() reads both providers and passes the
 * values to newInstance, which runs the use case constructor, so every call yields a new use case;
 * create() only wraps the providers in a new factory.
 */
package au.com.alnelin.customweatheralert.data.usecase;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomAlertUserCase_Factory implements Factory<CreateCustomAlertUserCase> {
  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CreateCustomAlertUserCase_Factory(Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override // dagger.internal.Factory
  public final CreateCustomAlertUserCase get() {
    // The database repository goes first and the remote one second, matching the constructor's
    // parameter order.
    return newInstance(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static CreateCustomAlertUserCase_Factory create(
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CreateCustomAlertUserCase_Factory(databaseRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the use case without any
   * providers.
   */
  public static CreateCustomAlertUserCase newInstance(IDatabaseRepository databaseRepository,
      RemoteRepository remoteRepository) {
    return new CreateCustomAlertUserCase(databaseRepository, remoteRepository);
  }
}
