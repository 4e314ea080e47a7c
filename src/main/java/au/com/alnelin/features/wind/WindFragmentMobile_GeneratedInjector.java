/*
 * Injector interface whose one inject method receives the WindFragmentMobile to fill.
 */
package au.com.alnelin.features.wind;

public interface WindFragmentMobile_GeneratedInjector {
  void inject(WindFragmentMobile fragment);
}
