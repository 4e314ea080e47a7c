package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for UpdateRainAlertAdvancedSettingWorker; its injectMembers sets no
 * fields.
 */
public final class UpdateRainAlertAdvancedSettingWorker_MembersInjector implements MembersInjector<UpdateRainAlertAdvancedSettingWorker> {
  @Override
  public void injectMembers(UpdateRainAlertAdvancedSettingWorker instance) {
  }
}
