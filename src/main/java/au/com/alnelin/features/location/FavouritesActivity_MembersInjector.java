/*
 * Sets the four injectable fields of a FavouritesActivity from providers supplied at construction.
 * injectMembers takes one value from each provider and passes it to a static setter. The setters
 * are public and static, so other code can assign a single field without building the whole
 * injector.
 */
package au.com.alnelin.features.location;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.widget.WidgetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {
  private Provider<Boolean> isTabletProvider;

  private Provider<WidgetManager> widgetManagerProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider;

  public FavouritesActivity_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<WidgetManager> widgetManagerProvider, Provider<LocationProvider> locationProvider,
      Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider) {
    this.isTabletProvider = isTabletProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.locationProvider = locationProvider;
    this.getLocationByIdUseCaseProvider = getLocationByIdUseCaseProvider;
  }

  public static MembersInjector<FavouritesActivity> create(Provider<Boolean> isTabletProvider,
      Provider<WidgetManager> widgetManagerProvider, Provider<LocationProvider> locationProvider,
      Provider<GetLocationByIdUseCase> getLocationByIdUseCaseProvider) {
    return new FavouritesActivity_MembersInjector(isTabletProvider, widgetManagerProvider,
        locationProvider, getLocationByIdUseCaseProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in the order tablet flag, widget manager,
   * location provider, use case. Running it again on the same activity overwrites all four fields.
   */
  @Override
  public void injectMembers(FavouritesActivity instance) {
    injectIsTablet(instance, isTabletProvider.get());
    injectWidgetManager(instance, widgetManagerProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectGetLocationByIdUseCase(instance, getLocationByIdUseCaseProvider.get());
  }

  public static void injectWidgetManager(FavouritesActivity instance, WidgetManager widgetManager) {
    instance.widgetManager = widgetManager;
  }

  /**
   * Takes a primitive boolean, so the Boolean from isTabletProvider is unboxed where injectMembers
   * calls it. A null from that provider would throw a NullPointerException there.
   */
  public static void injectIsTablet(FavouritesActivity instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectLocationProvider(FavouritesActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectGetLocationByIdUseCase(FavouritesActivity instance,
      GetLocationByIdUseCase getLocationByIdUseCase) {
    instance.getLocationByIdUseCase = getLocationByIdUseCase;
  }
}
