/*
 * Declares one inject method taking a ChangeCountryActivity, for a Dagger component to implement.
 */
package au.com.alnelin.features.settings.changecountry;

public interface ChangeCountryActivity_GeneratedInjector {
  void inject(ChangeCountryActivity ChangeCountryActivity);
}
