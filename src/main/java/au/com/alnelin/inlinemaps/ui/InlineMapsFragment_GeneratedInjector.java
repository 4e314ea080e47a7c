/*
 * Injector interface whose one inject method receives the InlineMapsFragment to fill.
 */
package au.com.alnelin.inlinemaps.ui;

public interface InlineMapsFragment_GeneratedInjector {
  void inject(InlineMapsFragment fragment);
}
