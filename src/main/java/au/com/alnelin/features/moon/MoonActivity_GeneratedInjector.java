/*
 * Declares one method that injects dependencies into a given MoonActivity.
 */
package au.com.alnelin.features.moon;

public interface MoonActivity_GeneratedInjector {
  void injectMoonActivity(MoonActivity moonActivity);
}
