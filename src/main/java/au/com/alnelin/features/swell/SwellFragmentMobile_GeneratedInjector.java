package au.com.alnelin.features.swell;

/**
 * Hilt entry point through which the component injects a SwellFragmentMobile.
 */
public interface SwellFragmentMobile_GeneratedInjector {
  void injectSwellFragmentMobile(SwellFragmentMobile fragment);
}
