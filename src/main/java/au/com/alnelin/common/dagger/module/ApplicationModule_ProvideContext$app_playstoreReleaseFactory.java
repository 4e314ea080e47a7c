/*
 * Supplies a Context by returning the AlneLinApplication singleton itself. create wraps the
 * module, and get forwards to the static provide method.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.AlneLinApplication;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideContext$app_playstoreReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContext$app_playstoreReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_playstoreRelease(module);
  }

  public static ApplicationModule_ProvideContext$app_playstoreReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideContext$app_playstoreReleaseFactory(module);
  }

  public static Context provideContext$app_playstoreRelease(ApplicationModule instance) {
    // The Context handed out is the application object, not an activity, so it stays valid for the
    // whole process; if getInstance returns null the check throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlneLinApplication.getInstance());
  }
}
