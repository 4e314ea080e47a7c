/*
 * Declares an empty interface with no methods or constants in it.
 */
package au.com.alnelin.features.forecastRadarLog;

public interface ForecastRadarLogActivity_GeneratedInjector {
}
