/*
 * Declares one method that injects dependencies into a given RainfallFragmentMobile.
 */
package au.com.alnelin.features.rainfall;

public interface RainfallFragmentMobile_GeneratedInjector {
  void injectRainfallFragmentMobile(RainfallFragmentMobile rainfallFragmentMobile);
}
