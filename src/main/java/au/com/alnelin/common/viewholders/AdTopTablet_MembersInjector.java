/*
 * Supplies an AdTopTablet with its preference service, local repository and tracking object after
 * it is built. injectMembers resolves each of the three providers and assigns the results to the
 * instance's fields through the static inject methods.
 */
package au.com.alnelin.common.viewholders;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.ILocalRepository;

import com.au.alnelin.Tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AdTopTablet_MembersInjector implements MembersInjector<AdTopTablet> {
  private final Provider<PreferenceService> preferencesServiceProvider;

  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public AdTopTablet_MembersInjector(Provider<PreferenceService> preferencesServiceProvider,
      Provider<ILocalRepository> localRepositoryProvider, Provider<Tracking> trackingProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public void injectMembers(AdTopTablet instance) {
    // Each provider is called once per injectMembers call, and values are written in the order
    // preferences, repository, tracking. Nothing is checked or skipped, so a second call replaces
    // all three fields.
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // The static setters let a field be assigned without building the injector; a null argument is
  // stored as it is.
  public static void injectLocalRepository(AdTopTablet instance,
      ILocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectPreferencesService(AdTopTablet instance,
      PreferenceService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  public static void injectTracking(AdTopTablet instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
