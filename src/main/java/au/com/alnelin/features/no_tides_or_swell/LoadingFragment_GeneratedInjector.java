/*
 * Declares one method that injects dependencies into a given LoadingFragment.
 */
package au.com.alnelin.features.no_tides_or_swell;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
