/*
 * Single-method interface through which an injector fills a WarningDetailActivity via inject().
 */
package au.com.alnelin.features.warning;

public interface WarningDetailActivity_GeneratedInjector {
  void inject(WarningDetailActivity warningDetailActivity);
}
