/*
 * Declares one method that injects dependencies into a given NoTidesOrSwellFragment.
 */
package au.com.alnelin.features.no_tides_or_swell;

public interface NoTidesOrSwellFragment_GeneratedInjector {
  void injectNoTidesOrSwellFragment(NoTidesOrSwellFragment noTidesOrSwellFragment);
}
