/*
 * Declares one method that injects dependencies into a given OfflineInfoFragment.
 */
package au.com.alnelin.features.no_tides_or_swell;

public interface OfflineInfoFragment_GeneratedInjector {
  void injectOfflineInfoFragment(OfflineInfoFragment offlineInfoFragment);
}
