/*
 * Holds a single public static final int constant named KEY and no other members.
 */
package au.com.alnelin.customweatheralert.ui.list;

public final class CustomWeatherAlertListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
