package au.com.alnelin.features.sun;

/**
 * Hilt entry point through which the component injects a SunFragmentMobile.
 */
public interface SunFragmentMobile_GeneratedInjector {
  void injectSunFragmentMobile(SunFragmentMobile fragment);
}
