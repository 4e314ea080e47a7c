package au.com.alnelin.features.settings.advancedrainalerts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RainAlertAdvancedSettingActivity$1 implements OnContextAvailableListener {
  public final RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity;

  public Hilt_RainAlertAdvancedSettingActivity$1(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity) {
    this.rainAlertAdvancedSettingActivity = rainAlertAdvancedSettingActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Inject the activity only once, when its context becomes available
    RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.rainAlertAdvancedSettingActivity;
    // The flag is set before injecting, so repeat callbacks skip and a failed inject is not
    // retried. The object from generatedComponent() must implement
    // RainAlertAdvancedSettingActivity_GeneratedInjector or the cast throws.
    if (!rainAlertAdvancedSettingActivity.injected) {
      rainAlertAdvancedSettingActivity.injected = true;
      ((RainAlertAdvancedSettingActivity_GeneratedInjector) rainAlertAdvancedSettingActivity.generatedComponent()).inject(rainAlertAdvancedSettingActivity);
    }
  }
}
