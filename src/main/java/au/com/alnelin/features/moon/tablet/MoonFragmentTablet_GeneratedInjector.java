/*
 * Declares one method that injects dependencies into a given MoonFragmentTablet.
 */
package au.com.alnelin.features.moon.tablet;

public interface MoonFragmentTablet_GeneratedInjector {
  void injectMoonFragmentTablet(MoonFragmentTablet moonFragmentTablet);
}
