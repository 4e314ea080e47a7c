package au.com.alnelin.features.tides;

/**
 * Hilt entry point through which the component injects a TidesActivity.
 */
public interface TidesActivity_GeneratedInjector {
  void injectTidesActivity(TidesActivity activity);
}
