/*
 * Declares an interface with no methods, tied by name to ForecastRadarRunsActivity.
 */
package au.com.alnelin.features.settings.forecastradarruns;

public interface ForecastRadarRunsActivity_GeneratedInjector {
}
