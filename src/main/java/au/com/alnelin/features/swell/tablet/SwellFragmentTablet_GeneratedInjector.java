package au.com.alnelin.features.swell.tablet;

/**
 * Hilt entry point through which the component injects a SwellFragmentTablet.
 */
public interface SwellFragmentTablet_GeneratedInjector {
  void injectSwellFragmentTablet(SwellFragmentTablet fragment);
}
