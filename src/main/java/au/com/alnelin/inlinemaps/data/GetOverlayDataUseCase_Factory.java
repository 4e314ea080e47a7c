/*
 * Builds GetOverlayDataUseCase objects for Dagger from two providers, one for WWRepository and one
 * for LocalRepository. create wraps the providers in a factory, and get pulls a value from each
 * and passes both to newInstance, which calls the constructor.
 */
package au.com.alnelin.inlinemaps.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOverlayDataUseCase_Factory implements Factory<GetOverlayDataUseCase> {
  private final Provider<WWRepository> wwRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GetOverlayDataUseCase_Factory(Provider<WWRepository> wwRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.wwRepositoryProvider = wwRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetOverlayDataUseCase get() {
    // Each get makes a new use case, and the WWRepository provider is asked before the
    // LocalRepository one.
    return newInstance(wwRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GetOverlayDataUseCase_Factory create(Provider<WWRepository> wwRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetOverlayDataUseCase_Factory(wwRepositoryProvider, localRepositoryProvider);
  }

  public static GetOverlayDataUseCase newInstance(WWRepository wwRepository,
      LocalRepository localRepository) {
    return new GetOverlayDataUseCase(wwRepository, localRepository);
  }
}
