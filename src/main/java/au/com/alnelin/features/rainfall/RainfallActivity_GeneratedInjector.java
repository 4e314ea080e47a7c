/*
 * Declares one method that injects dependencies into a given RainfallActivity.
 */
package au.com.alnelin.features.rainfall;

public interface RainfallActivity_GeneratedInjector {
  void injectRainfallActivity(RainfallActivity rainfallActivity);
}
