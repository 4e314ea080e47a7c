package au.com.alnelin.features.sun.tablet;

/**
 * Hilt entry point through which the component injects a SunFragmentTablet.
 */
public interface SunFragmentTablet_GeneratedInjector {
  void injectSunFragmentTablet(SunFragmentTablet fragment);
}
