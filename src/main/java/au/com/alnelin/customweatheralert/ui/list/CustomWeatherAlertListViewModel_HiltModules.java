/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, neither declaring any binding.
 */
package au.com.alnelin.customweatheralert.ui.list;

public final class CustomWeatherAlertListViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
