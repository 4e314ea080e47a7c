/*
 * Holds one int constant, KEY, set to zero, and no other members.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

public final class IncomingRainAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
