/*
 * Injector interface whose one inject method receives the WindFragmentTablet to fill.
 */
package au.com.alnelin.features.wind.tablet;

public interface WindFragmentTablet_GeneratedInjector {
  void inject(WindFragmentTablet fragment);
}
