/*
 * Single-method interface through which an injector fills a UvFragmentTablet via inject().
 */
package au.com.alnelin.features.uv.tablet;

public interface UvFragmentTablet_GeneratedInjector {
  void inject(UvFragmentTablet uvFragmentTablet);
}
