/*
 * Supplies GetLocationByIdUseCase instances for Dagger from a concrete RemoteRepository provider
 * and an ILocalRepository provider. get() resolves both and forwards them to newInstance, which
 * calls the use case constructor, so each call gives a new use case.
 */
package au.com.alnelin.features.location;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class GetLocationByIdUseCase_Factory implements Factory<GetLocationByIdUseCase> {
  // Typed to the concrete RemoteRepository class rather than the IRemoteRepository interface, so
  // the graph must hold a binding for the class itself.
  private Provider<RemoteRepository> remoteRepositoryProvider;

  private Provider<ILocalRepository> localRepositoryProvider;

  public GetLocationByIdUseCase_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static GetLocationByIdUseCase_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ILocalRepository> localRepositoryProvider) {
    return new GetLocationByIdUseCase_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }

  // Resolves the remote repository before the local one, matching the order of the constructor's
  // parameters.
  @Override
  public GetLocationByIdUseCase get() {
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GetLocationByIdUseCase newInstance(RemoteRepository remoteRepository,
      ILocalRepository localRepository) {
    return new GetLocationByIdUseCase(remoteRepository, localRepository);
  }
}
