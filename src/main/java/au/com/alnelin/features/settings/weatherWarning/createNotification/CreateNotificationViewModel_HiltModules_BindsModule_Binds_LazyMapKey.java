/*
 * Holds one int constant, LAZY_MAP_KEY, fixed at zero.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

public final class CreateNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
