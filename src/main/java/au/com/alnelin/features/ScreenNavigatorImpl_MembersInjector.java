/*
 * Gives an existing screen navigator its location lookup use case and its location provider by
 * writing both fields directly. create wraps the two providers in a new injector. injectMembers
 * then draws one value from each provider, the use case first, and passes each value to its own
 * static setter. The setters also let a caller assign values it already holds.
 */
package au.com.alnelin.features;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.usecase.GetLocationByIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScreenNavigatorImpl_MembersInjector implements MembersInjector<ScreenNavigatorImpl> {
  private Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider;
  private Provider<LocationProvider> locationProvider;

  public ScreenNavigatorImpl_MembersInjector(Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider,
      Provider<LocationProvider> locationProvider) {
    this.getLocationByIdUseCaseProvider = getLocationByIdUseCaseProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Does the same as calling the constructor; no instance is cached or reused.
   */
  public static MembersInjector<ScreenNavigatorImpl> create(
      Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider,
      Provider<LocationProvider> locationProvider) {
    return new ScreenNavigatorImpl_MembersInjector(getLocationByIdUseCaseProvider, locationProvider);
  }

  @Override
  public void injectMembers(ScreenNavigatorImpl instance) {
    // Each injection calls get once on each provider, so every navigator receives whatever the two
    // providers return at that moment.
    injectGetLocationByIdUseCase(instance, getLocationByIdUseCaseProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectGetLocationByIdUseCase(ScreenNavigatorImpl impl,
      GetLocationByIdUseCase getLocationByIdUseCase) {
    impl.getLocationByIdUseCase = getLocationByIdUseCase;
  }

  /**
   * This is a plain field write with no check, so a null value is stored as it is.
   */
  public static void injectLocationProvider(ScreenNavigatorImpl impl, LocationProvider locationProvider) {
    impl.locationProvider = locationProvider;
  }
}
