/*
 * Holds a single public static final int constant named KEY and no other members.
 */
package au.com.alnelin.customweatheralert.ui;

public final class CustomWeatherAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
