/*
 * Supplies a ScreenNavigator by calling provideScreenNavigator on the ApplicationModule held by
 * this factory. get and the static method give the same result.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.ScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideScreenNavigatorFactory implements Factory<ScreenNavigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideScreenNavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ScreenNavigator get() {
    return provideScreenNavigator(module);
  }

  public static ApplicationModule_ProvideScreenNavigatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideScreenNavigatorFactory(module);
  }

  public static ScreenNavigator provideScreenNavigator(ApplicationModule instance) {
    // Whether a navigator is shared or rebuilt is up to the module method; a null from it makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNavigator());
  }
}
