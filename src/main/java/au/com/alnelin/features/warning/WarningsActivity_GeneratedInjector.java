/*
 * Single-method interface through which an injector fills a WarningsActivity via inject().
 */
package au.com.alnelin.features.warning;

public interface WarningsActivity_GeneratedInjector {
  void inject(WarningsActivity warningsActivity);
}
