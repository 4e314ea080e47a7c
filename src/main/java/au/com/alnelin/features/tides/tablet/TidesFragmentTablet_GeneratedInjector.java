package au.com.alnelin.features.tides.tablet;

/**
 * Hilt entry point through which the component injects a TidesFragmentTablet.
 */
public interface TidesFragmentTablet_GeneratedInjector {
  void injectTidesFragmentTablet(TidesFragmentTablet fragment);
}
