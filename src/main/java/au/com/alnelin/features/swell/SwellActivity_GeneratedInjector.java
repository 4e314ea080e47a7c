package au.com.alnelin.features.swell;

/**
 * Hilt entry point through which the component injects a SwellActivity.
 */
public interface SwellActivity_GeneratedInjector {
  void injectSwellActivity(SwellActivity activity);
}
