package au.com.alnelin.features.tides;

/**
 * Hilt entry point through which the component injects a TidesFragmentMobile.
 */
public interface TidesFragmentMobile_GeneratedInjector {
  void injectTidesFragmentMobile(TidesFragmentMobile fragment);
}
