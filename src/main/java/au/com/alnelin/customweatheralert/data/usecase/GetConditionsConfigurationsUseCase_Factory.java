/*
 * Builds GetConditionsConfigurationsUseCase objects for Dagger from a single RemoteRepository
 * provider; get() reads that provider and passes the value to newInstance, which runs the
 * constructor, while create() wraps a provider in a new factory.
 */
package au.com.alnelin.customweatheralert.data.usecase;

import au.com.alnelin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConditionsConfigurationsUseCase_Factory implements Factory<GetConditionsConfigurationsUseCase> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetConditionsConfigurationsUseCase_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override // dagger.internal.Factory
  public final GetConditionsConfigurationsUseCase get() {
    // The provider is read on each call, so every get() builds a new use case around whatever
    // repository it returns.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetConditionsConfigurationsUseCase_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetConditionsConfigurationsUseCase_Factory(remoteRepositoryProvider);
  }

  public static GetConditionsConfigurationsUseCase newInstance(RemoteRepository remoteRepository) {
    return new GetConditionsConfigurationsUseCase(remoteRepository);
  }
}
