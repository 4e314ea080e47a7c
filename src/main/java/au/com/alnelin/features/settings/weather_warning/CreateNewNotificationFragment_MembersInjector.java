/*
 * Fills a fragment's presenter and location-provider fields through Dagger's MembersInjector
 * contract. On every injectMembers call it resolves the presenter provider first and the location
 * provider second, then passes each value to a static injector that writes straight into the
 * fragment's field.
 */
package au.com.alnelin.features.settings.weather_warning;

import au.com.alnelin.common.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewNotificationFragment_MembersInjector
    implements MembersInjector<CreateNewNotificationFragment> {
  @Override
  public void injectMembers(CreateNewNotificationFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice may assign
    // different objects, depending on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
  }

  private Provider<CreateNewNotificationPresenter> presenterProvider;

  private Provider<LocationProvider> locationProviderProvider;

  public CreateNewNotificationFragment_MembersInjector(
      Provider<CreateNewNotificationPresenter> presenterProvider,
      Provider<LocationProvider> locationProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * The fragment's presenter field cannot be private, because this class assigns it directly
   * instead of calling a setter.
   */
  public static void injectPresenter(CreateNewNotificationFragment instance,
      CreateNewNotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationProvider(CreateNewNotificationFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
