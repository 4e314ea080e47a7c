/*
 * Holds one public int compile-time constant, KEY_ID, set to zero.
 */
package au.com.alnelin.features.forecastRadarLog;

public final class ForecastRadarLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_ID = 0;
}
