/*
 * Fills the locationProvider field of a HelpAndInfoActivity from a Provider held since
 * construction. injectMembers fetches a LocationProvider and passes it to the static setter, which
 * can also be called directly.
 */
package au.com.alnelin.help_and_info;

import au.com.alnelin.common.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HelpAndInfoActivity_MembersInjector implements MembersInjector<HelpAndInfoActivity> {
  private Provider<LocationProvider> locationProvider;

  public HelpAndInfoActivity_MembersInjector(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(HelpAndInfoActivity instance) {
    // The provider is queried on every call, so each injection gets whatever instance it returns
    // at that moment.
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectLocationProvider(HelpAndInfoActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
