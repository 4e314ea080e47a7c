package au.com.alnelin.features.sun;

/**
 * Hilt entry point through which the component injects a SunActivity.
 */
public interface SunActivity_GeneratedInjector {
  void injectSunActivity(SunActivity activity);
}
