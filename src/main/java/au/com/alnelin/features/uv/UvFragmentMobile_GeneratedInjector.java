/*
 * Single-method interface through which an injector fills a UvFragmentMobile via inject().
 */
package au.com.alnelin.features.uv;

public interface UvFragmentMobile_GeneratedInjector {
  void inject(UvFragmentMobile uvFragmentMobile);
}
