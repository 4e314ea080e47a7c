/*
 * Assigns the settings fragment's five injected fields for Dagger: preference service, network
 * utilities, location provider, Gson and presenter. Each static method writes one field directly
 * with no check, and injectMembers always throws UnsupportedOperationException.
 */
package au.com.alnelin.features.settings.settings;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.features.settings.presenters.SettingsPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
    // No providers are held here; fields are set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPreferenceService(SettingsFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectNetworkUtils(SettingsFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectLocationProvider(SettingsFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectGson(SettingsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPresenter(SettingsFragment instance,
      SettingsPresenter presenter) {
    // Each method here touches a distinct field, so the order in which the five are called does
    // not change the final state of the fragment.
    instance.presenter = presenter;
  }
}
