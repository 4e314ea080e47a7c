/*
 * Fills three fields of an already built RainAlertExclusionListManager. injectMembers reads the
 * held providers and passes each value to a static setter that writes the field directly. The
 * permission tracker is handed over wrapped in a Lazy, while the repository and Gson are resolved
 * during injection.
 */
package au.com.alnelin.common.utils;

import au.com.alnelin.common.repository.ILocalRepository;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class RainAlertExclusionListManager_MembersInjector implements MembersInjector<RainAlertExclusionListManager> {
  // Declared as a raw Provider, so the tracker's type is not checked here; its value only reaches
  // the manager inside a Lazy.
  private final Provider permissionTrackerProvider;

  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RainAlertExclusionListManager_MembersInjector(Provider permissionTrackerProvider,
      Provider<ILocalRepository> localRepositoryProvider, Provider<Gson> gsonProvider) {
    this.permissionTrackerProvider = permissionTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(RainAlertExclusionListManager instance) {
    // DoubleCheck.lazy delays the provider call until the manager first calls get() on the Lazy,
    // then returns that same object on later calls.
    injectPermissionTracker(instance, DoubleCheck.lazy(permissionTrackerProvider));
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(RainAlertExclusionListManager instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLocalRepository(RainAlertExclusionListManager instance,
      ILocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectPermissionTracker(RainAlertExclusionListManager instance,
      Lazy permissionTracker) {
    instance.permissionTracker = permissionTracker;
  }
}
