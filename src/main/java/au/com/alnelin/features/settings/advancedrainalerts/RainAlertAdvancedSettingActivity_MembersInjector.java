/*
 * Dagger MembersInjector for RainAlertAdvancedSettingActivity; its injectMembers does no work on
 * the instance it is given.
 */
package au.com.alnelin.features.settings.advancedrainalerts;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RainAlertAdvancedSettingActivity_MembersInjector implements MembersInjector<RainAlertAdvancedSettingActivity> {
  @Override
  public void injectMembers(RainAlertAdvancedSettingActivity instance) {
  }
}
