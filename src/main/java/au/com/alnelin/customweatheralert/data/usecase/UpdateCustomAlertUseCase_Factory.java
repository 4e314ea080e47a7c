/*
 * Builds UpdateCustomAlertUseCase objects for Dagger from two providers, an IDatabaseRepository
 * and a RemoteRepository. get() reads both and hands the values to newInstance, which runs the use
 * case constructor, so each call yields a new use case; create() only wraps the providers in a new
 * factory.
 */
package au.com.alnelin.customweatheralert.data.usecase;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomAlertUseCase_Factory implements Factory<UpdateCustomAlertUseCase> {
  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public UpdateCustomAlertUseCase_Factory(Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override // dagger.internal.Factory
  public final UpdateCustomAlertUseCase get() {
    // Database repository first, remote repository second, as the constructor expects.
    return newInstance(databaseRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static UpdateCustomAlertUseCase_Factory create(
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new UpdateCustomAlertUseCase_Factory(databaseRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static, so callers holding both repositories can build the use case directly.
   */
  public static UpdateCustomAlertUseCase newInstance(IDatabaseRepository databaseRepository,
      RemoteRepository remoteRepository) {
    return new UpdateCustomAlertUseCase(databaseRepository, remoteRepository);
  }
}
