/*
 * Writes a location provider into the location provider field of an existing help and info
 * fragment. injectMembers takes one value from the held provider and passes it to the static
 * setter, which can also be called on its own.
 */
package au.com.alnelin.features.help_and_info;

import au.com.alnelin.common.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HelpAndInfoFragment_MembersInjector implements MembersInjector<HelpAndInfoFragment> {
  private Provider<LocationProvider> locationProvider;

  public HelpAndInfoFragment_MembersInjector(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(HelpAndInfoFragment instance) {
    // One get call is made for each fragment injected.
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectLocationProvider(HelpAndInfoFragment fragment, LocationProvider locationProvider) {
    fragment.locationProvider = locationProvider;
  }
}
