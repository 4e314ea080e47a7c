/*
 * Declares the method through which the dependency graph fills in a TabOrderActivity's injected
 * fields.
 */
package au.com.alnelin.features.settings.taborder;

public interface TabOrderActivity_GeneratedInjector {
  void inject(TabOrderActivity tabOrderActivity);
}
