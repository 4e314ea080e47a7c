/*
 * Builds InlineMapsViewModel objects for Dagger from providers of GetOverlayDataUseCase and
 * LocationInformation. create wraps the two providers, get asks each of them for a value, and
 * newInstance passes both to the constructor.
 */
package au.com.alnelin.inlinemaps.ui;

import au.com.alnelin.LocationInformation;
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineMapsViewModel_Factory implements Factory<InlineMapsViewModel> {
  private final Provider<GetOverlayDataUseCase> useCaseProvider;

  private final Provider<LocationInformation> locationInformationProvider;

  public InlineMapsViewModel_Factory(Provider<GetOverlayDataUseCase> useCaseProvider,
      Provider<LocationInformation> locationInformationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.locationInformationProvider = locationInformationProvider;
  }

  @Override
  public InlineMapsViewModel get() {
    // A new view model is made on each call, and the use case provider is asked before the
    // location provider.
    return newInstance(useCaseProvider.get(), locationInformationProvider.get());
  }

  public static InlineMapsViewModel_Factory create(Provider<GetOverlayDataUseCase> useCaseProvider,
      Provider<LocationInformation> locationInformationProvider) {
    return new InlineMapsViewModel_Factory(useCaseProvider, locationInformationProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses the providers entirely.
   */
  public static InlineMapsViewModel newInstance(GetOverlayDataUseCase useCase,
      LocationInformation locationInformation) {
    return new InlineMapsViewModel(useCase, locationInformation);
  }
}
