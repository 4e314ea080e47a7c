/*
 * Dagger MembersInjector for ChangeCountryActivity; its injectMembers does no work on the instance
 * it is given.
 */
package au.com.alnelin.features.settings.changecountry;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeCountryActivity_MembersInjector implements MembersInjector<ChangeCountryActivity> {
  @Override
  public void injectMembers(ChangeCountryActivity instance) {
  }
}
