/*
 * Holds one int constant, KEY, set to zero, and no other members.
 */
package au.com.alnelin.features.settings.forecastradarruns;

public final class ForecastRadarRunsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
