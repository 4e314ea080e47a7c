/*
 * Declares one method that injects dependencies into a given EmptyFragment.
 */
package au.com.alnelin.features.no_tides_or_swell;

public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
