/*
 * Injector interface whose one inject method receives the WindActivity to fill.
 */
package au.com.alnelin.features.wind;

public interface WindActivity_GeneratedInjector {
  void inject(WindActivity activity);
}
