/*
 * Single-method interface through which an injector fills a WarningsOverviewActivity via inject().
 */
package au.com.alnelin.features.warning.compose;

public interface WarningsOverviewActivity_GeneratedInjector {
  void inject(WarningsOverviewActivity warningsOverviewActivity);
}
