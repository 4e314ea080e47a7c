/*
 * Builds GetClosestLocationUseCase objects for Dagger from three providers: a RemoteRepository, an
 * ILocalRepository and an IDatabaseRepository. Each get() call pulls one value from every provider
 * and passes them to newInstance, which runs the use case constructor, so each call yields a new
 * use case. create() just wraps the three providers in a new factory.
 */
package au.com.alnelin.customweatheralert.data.usecase;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClosestLocationUseCase_Factory implements Factory<GetClosestLocationUseCase> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  public GetClosestLocationUseCase_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override // dagger.internal.Factory
  public final GetClosestLocationUseCase get() {
    // Values are taken in the order remote, local, database, which is the constructor's parameter
    // order; the three types differ, so a swap would not compile.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static GetClosestLocationUseCase_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    return new GetClosestLocationUseCase_Factory(remoteRepositoryProvider, localRepositoryProvider, databaseRepositoryProvider);
  }

  /**
   * Static, so callers already holding the three repositories can build the use case without
   * providers.
   */
  public static GetClosestLocationUseCase newInstance(RemoteRepository remoteRepository,
      ILocalRepository localRepository, IDatabaseRepository databaseRepository) {
    return new GetClosestLocationUseCase(remoteRepository, localRepository, databaseRepository);
  }
}
