/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for CreateNotificationViewModel;
 * neither of the two declares any binding.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import dagger.Module;

public final class CreateNotificationViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
