/*
 * Declares one method that injects dependencies into a given MoonFragmentMobile.
 */
package au.com.alnelin.features.moon;

public interface MoonFragmentMobile_GeneratedInjector {
  void injectMoonFragmentMobile(MoonFragmentMobile moonFragmentMobile);
}
