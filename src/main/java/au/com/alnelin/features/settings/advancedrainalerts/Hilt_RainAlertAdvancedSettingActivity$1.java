package au.com.alnelin.features.settings.advancedrainalerts;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RainAlertAdvancedSettingActivity$1 implements OnContextAvailableListener {
  public final RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity;

  public Hilt_RainAlertAdvancedSettingActivity$1(RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity) {
    this.rainAlertAdvancedSettingActivity = rainAlertAdvancedSettingActivity;
  }

  @Override
  public final void a(ComponentActivity activity) {
    // Inject the activity only once, when its context becomes available
    RainAlertAdvancedSettingActivity rainAlertAdvancedSettingActivity = this.rainAlertAdvancedSettingActivity;
    // The flag is set before injecting, so repeat callbacks skip and a failed inject is not
    // retried. The object from h0() must implement
    // RainAlertAdvancedSettingActivity_GeneratedInjector or the cast throws.
    if (!rainAlertAdvancedSettingActivity.injected) {
      rainAlertAdvancedSettingActivity.injected = true;
      ((RainAlertAdvancedSettingActivity_GeneratedInjector) rainAlertAdvancedSettingActivity.h0()).inject(rainAlertAdvancedSettingActivity);
    }
  }
}
