/*
 * Fills three fields on an existing permission tracker: the preference service, the request screen
 * decision logic and the service manager. create builds the injector from three providers.
 * injectMembers takes one value from each, in that order, and passes each to a matching static
 * setter. The setters write the fields directly, so a caller can also assign any one of them
 * without a provider.
 */
package au.com.alnelin.features.request_screen;

import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.features.usecase.ShouldStartRequestScreenLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppPermissionTracker_MembersInjector implements MembersInjector<AppPermissionTracker> {
  private Provider<PreferenceService> preferenceServiceProvider;
  private Provider<ShouldStartRequestScreenLogic> shouldStartRequestScreenLogicProvider;
  private Provider<ServiceManager> serviceManagerProvider;

  public AppPermissionTracker_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<ShouldStartRequestScreenLogic> shouldStartRequestScreenLogicProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.shouldStartRequestScreenLogicProvider = shouldStartRequestScreenLogicProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * This is equivalent to the constructor, and the arguments are taken in the same order.
   */
  public static MembersInjector<AppPermissionTracker> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ShouldStartRequestScreenLogic> shouldStartRequestScreenLogicProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new AppPermissionTracker_MembersInjector(preferenceServiceProvider,
        shouldStartRequestScreenLogicProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(AppPermissionTracker instance) {
    // All three fields are set before injectMembers returns, so the tracker is complete only after
    // the whole call finishes.
    injectPreferenceService(instance, preferenceServiceProvider.get());
    injectShouldStartRequestScreenLogic(instance, shouldStartRequestScreenLogicProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  public static void injectPreferenceService(AppPermissionTracker tracker, PreferenceService preferenceService) {
    tracker.preferenceService = preferenceService;
  }

  /**
   * Like the other setters, this one stores its argument without checks, and the setters can be
   * called in any order.
   */
  public static void injectServiceManager(AppPermissionTracker tracker, ServiceManager serviceManager) {
    tracker.serviceManager = serviceManager;
  }

  public static void injectShouldStartRequestScreenLogic(AppPermissionTracker tracker,
      ShouldStartRequestScreenLogic shouldStartRequestScreenLogic) {
    tracker.shouldStartRequestScreenLogic = shouldStartRequestScreenLogic;
  }
}
