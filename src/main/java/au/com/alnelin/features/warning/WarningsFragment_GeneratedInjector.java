/*
 * Single-method interface through which an injector fills a WarningsFragment via inject().
 */
package au.com.alnelin.features.warning;

public interface WarningsFragment_GeneratedInjector {
  void inject(WarningsFragment warningsFragment);
}
