/*
 * Builds a RainAlertExclusionListManager from the application's local repository, a permission
 * tracker lookup and a Gson instance. get forwards to the static provide method, and create only
 * wraps the module.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideRadarStationExclusionListManagerFactory implements Factory<RainAlertExclusionListManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRadarStationExclusionListManagerFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RainAlertExclusionListManager get() {
    return provideRadarStationExclusionListManager(module);
  }

  public static ApplicationModule_ProvideRadarStationExclusionListManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRadarStationExclusionListManagerFactory(module);
  }

  public static RainAlertExclusionListManager provideRadarStationExclusionListManager(
      ApplicationModule instance) {
    // A new manager is built on every call, so the not-null check cannot fail. The bound method
    // reference takes the application instance now but calls getAppPermissionTracker only when the
    // manager asks for it. Gson comes from the static ApplicationModule.provideGson, not from this
    // module instance.
    return Preconditions.checkNotNullFromProvides(new RainAlertExclusionListManager(AlneLinApplication.getInstance().getLocalRepository(), AlneLinApplication.getInstance()::getAppPermissionTracker, ApplicationModule.provideGson()));
  }
}
