/*
 * Single-method interface through which an injector fills a UvActivity via inject().
 */
package au.com.alnelin.features.uv;

public interface UvActivity_GeneratedInjector {
  void inject(UvActivity uvActivity);
}
