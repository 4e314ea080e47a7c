/*
 * Supplies the AppPermissionTracker by reading it from the AlneLinApplication singleton. get and
 * the static provide method give the same result, and create only wraps the module.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideAppPermissionTrackerFactory implements Factory<AppPermissionTracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppPermissionTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppPermissionTracker get() {
    return provideAppPermissionTracker(module);
  }

  public static ApplicationModule_ProvideAppPermissionTrackerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppPermissionTrackerFactory(module);
  }

  public static AppPermissionTracker provideAppPermissionTracker(ApplicationModule instance) {
    // The module argument plays no part; the tracker is whatever the singleton holds when this
    // runs, and a null from it makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlneLinApplication.getInstance().getAppPermissionTracker());
  }
}
