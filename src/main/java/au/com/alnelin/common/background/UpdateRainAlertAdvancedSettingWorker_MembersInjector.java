package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for UpdateRainAlertAdvancedSettingWorker; it declares no members of
 * its own.
 */
public final class UpdateRainAlertAdvancedSettingWorker_MembersInjector implements MembersInjector<UpdateRainAlertAdvancedSettingWorker> {
}
