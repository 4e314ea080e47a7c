/*
 * Declares one method that takes a MeasurementActivity for injection.
 */
package au.com.alnelin.features.settings.measurement;

public interface MeasurementActivity_GeneratedInjector {
  void injectMeasurementActivity(MeasurementActivity activity);
}
